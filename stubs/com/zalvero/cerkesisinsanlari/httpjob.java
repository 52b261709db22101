// Replacement for the HttpUtils2 library's job class, which B4A compiles into the app package: one HTTP
// request, carried out by httputils2service; when it ends, "jobdone" is raised with the job as sender.
package com.zalvero.cerkesisinsanlari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class httpjob {
    public BA ba;
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public String _link = "";
    public byte[] _body = null;
    public String _reply = "";

    public String _initialize(BA _ba, String _name) {
        ba = _ba;
        _jobname = _name;
        return "";
    }

    /** Posts the text as a form (application/x-www-form-urlencoded). */
    public String _poststring(String _url, String _text) throws Exception {
        _link = _url;
        _body = _text.getBytes("UTF8");
        Common.CallSubDelayed2(ba, httputils2service.getObject(), "SubmitJob", this);
        return "";
    }

    public String _getstring() {
        return _reply;
    }
}
