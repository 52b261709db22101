/*
 * Holds the API key and URL read from string resources, and sends requests to the API.
 * _sendrequest URL-encodes an already-encrypted field map into a form body and posts it through an
 * httpjob, then waits for jobdone. It parses the reply as JSON after passing it through
 * generalcodemodule._decodeturkishentities. It decrypts the section field to choose which main sub
 * receives the parsed map. _initialize must run before any request, because both fields start
 * empty.
 */
package com.zalvero.cerkesisinsanlari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class globaldata {
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
// the shared AES key (16, 24 or 32 bytes), also sent as api_key
public String _api_key = "";
public String _api_url = "";
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
// Both values come from string resources at initialize time. A request made before this would use
// empty strings.
_api_key = BA.applicationContext.getString(R.string.api_key);
_api_url = BA.applicationContext.getString(R.string.api_url);
return "";
}
// Posts the already-encrypted fields as a form and hands the parsed reply to main's sub for the request's section.
public void  _sendrequest(Map _postveri) throws Exception{
// Returns as soon as the resumable sub has started the post. The reply is handled later, so the
// caller gets no result here.
new ResumableSub_SendRequest(this,_postveri).resume(ba, null);
}
/**
 * Works as a state machine. State 0 builds the body, posts it and suspends on jobdone; state 1
 * handles the finished job; -1 ends the loop and returns.
 */
public static class ResumableSub_SendRequest extends BA.ResumableSub {
public ResumableSub_SendRequest(com.zalvero.cerkesisinsanlari.globaldata parent,Map _postveri) {
this.parent = parent;
this._postveri = _postveri;
}
com.zalvero.cerkesisinsanlari.globaldata parent;
Map _postveri;
String _body = "";
httpjob _job = null;
JSONParser _parser = null;
Map _response = null;
String _section = "";
String _sub = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = -1;
                // For example, entries section=S and user=U become section=S&user=U, in the map's
                // entry order. Each value is URL-encoded as UTF-8, so the Base64 characters +, /
                // and = are not read as form syntax; keys are used as they are.
                for (java.util.Map.Entry<Object, Object> _field : _postveri.getObject().entrySet()) {
                    _body += (_body.equals("") ? "" : "&") + BA.ObjectToString(_field.getKey()) + "="
                            + starter._stringutils.EncodeUrl(BA.ObjectToString(_field.getValue()), "UTF8");
                }
                _job = new httpjob();
                _job._initialize(ba, "");
                _job._poststring(parent._api_url, _body);
                // Suspends here. The next resume call runs state 1 with the completed job.
                Common.WaitFor("jobdone", ba, this, _job);
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                // A failed job only logs its error message. The continue then meets state -1 and
                // returns, so no sub in main is called.
                if (!_job._success) {
                    Common.LogImpl("", _job._errormessage, 0);
                    continue;
                }
                (_parser = new JSONParser()).Initialize(generalcodemodule._decodeturkishentities(ba, _job._getstring()));
                _response = _parser.NextObject();
                // The section sent in the request is itself encrypted, so it is decrypted before
                // it is matched. An unmatched value leaves _sub empty and nothing is delivered.
                _section = generalcodemodule._decryptaesbase64(ba, BA.ObjectToString(_postveri.Get("section")));
                // Most sections go to a sub of the same name. uyeara reuses the uyeler sub, and
                // icerikdetay goes to icerik_detay.
                switch (_section) {
                    case "giris":
                        _sub = "giriskontrol";
                        break;
                    case "haberler":
                    case "etkinlikler":
                    case "duyurular":
                    case "uyeler":
                    case "ayricaliklar":
                    case "talepler":
                        _sub = _section;
                        break;
                    case "uyeara":
                        _sub = "uyeler";
                        break;
                    case "icerikdetay":
                        _sub = "icerik_detay";
                        break;
                    default:
                        // talepekle, talepsil and fb-update have no handler
                        _sub = "";
                }
                if (!_sub.equals("")) {
                    // The parsed reply map is passed as the single argument of the chosen main
                    // sub.
                    Common.CallSubDelayed2(ba, main.getObject(), _sub, _response);
                }
                continue;
            default:
                continue;
        }
    }
}
}
}
