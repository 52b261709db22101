/*
 * Holds static helpers for styling views, cleaning HTML text and encrypting strings. The helpers
 * share objects owned by the starter module: its string utilities for measuring and base64, its
 * cipher instance, and the key text in its global data. The encrypt and decrypt helpers
 * reinitialize that shared cipher on every call, so neither depends on the other having run.
 * getObject always throws because the module has no instance.
 */
package com.zalvero.cerkesisinsanlari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Gravity;

public class generalcodemodule {
private static generalcodemodule mostCurrent = new generalcodemodule();
public anywheresoftware.b4a.keywords.Common __c = null;
public com.zalvero.cerkesisinsanlari.main _main = null;
public com.zalvero.cerkesisinsanlari.starter _starter = null;
public com.zalvero.cerkesisinsanlari.dialogbox _dialogbox = null;
public com.zalvero.cerkesisinsanlari.firebasemessaging _firebasemessaging = null;
public com.zalvero.cerkesisinsanlari.httputils2service _httputils2service = null;
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setbuttonbackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ButtonWrapper _button,int _backgroundcolor,float _radius,float _strokewidth,int _strokecolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Radius and stroke width are truncated to whole pixels, so 4.7 becomes 4 and 0.9 becomes 0.
_cd.Initialize2(_backgroundcolor,(int) (_radius),(int) (_strokewidth),_strokecolor);
_button.setBackground(_cd.getObject());
return "";
}
public static String  _setlabeltextandheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _text) throws Exception{
_lbl.setText(BA.ObjectToCharSequence(_text));
// The height is measured from the label's current font and width against this text, so a label
// resized afterwards keeps the old height.
_lbl.setHeight(mostCurrent._starter._stringutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_text)));
_lbl.setGravity(Gravity.TOP);
return "";
}
public static String  _setpanelbackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,int _backgroundcolor,float _radius,float _strokewidth,int _strokecolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_backgroundcolor,(int) (_radius),(int) (_strokewidth),_strokecolor);
_panel.setBackground(_cd.getObject());
return "";
}
/**
 * Builds a two-row ColorStateList: focused maps to _statefocused and enabled to _stateenabled.
 * Android picks the first matching row, so a focused, enabled view gets the focused color. The
 * list is applied as a background tint through ViewCompat by reflection.
 */
public static String  _setviewtintlist(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _targetview,int _statefocused,int _stateenabled) throws Exception{
int[][] _states = null;
int[] _colors = null;
anywheresoftware.b4j.object.JavaObject _cs = null;
anywheresoftware.b4j.object.JavaObject _vc = null;
_states = new int[2][];
{
int d0 = _states.length;
int d1 = 1;
for (int i0 = 0;i0 < d0;i0++) {
_states[i0] = new int[d1];
}
}
_states[0][0] = android.R.attr.state_focused;
_states[1][0] = android.R.attr.state_enabled;
_colors = new int[]{_statefocused,_stateenabled};
_cs = new anywheresoftware.b4j.object.JavaObject();
_cs.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,_colors});
_vc = new anywheresoftware.b4j.object.JavaObject();
_vc.InitializeStatic("androidx.core.view.ViewCompat");
_vc.RunMethod("setBackgroundTintList",new Object[]{_targetview.getObject(),_cs.getObject()});
return "";
}
public static String  _striphtmltags(anywheresoftware.b4a.BA _ba,String _inputhtml) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
Reflection _reflector = null;
String _kod = "";
// Each span from "<" to the next ">" is a tag. Matcher.replaceAll, called by reflection, turns
// every tag into one space, so "<b>Merhaba</b>" becomes " Merhaba ".
_m = Regex.Matcher2("<[^>]*>",java.util.regex.Pattern.CASE_INSENSITIVE,_inputhtml);
_reflector = new Reflection();
_reflector.Target = _m.getObject();
// every tag is replaced with a single space
_kod = BA.ObjectToString(_reflector.RunMethod2("replaceAll"," ","java.lang.String"));
// Only these Turkish entities are decoded, the same set as in _decodeturkishentities; entities
// such as "&amp;" are left unchanged.
_kod = _kod.replace("&Ccedil;","Ç");
_kod = _kod.replace("&ccedil;","ç");
_kod = _kod.replace("&Scedil;","Ş");
_kod = _kod.replace("&scedil;","ş");
_kod = _kod.replace("&Idot;","İ");
_kod = _kod.replace("&#305;","ı");
_kod = _kod.replace("&Gbreve;","Ğ");
_kod = _kod.replace("&gbreve;","ğ");
_kod = _kod.replace("&Uuml;","Ü");
_kod = _kod.replace("&uuml;","ü");
_kod = _kod.replace("&Ouml;","Ö");
_kod = _kod.replace("&ouml;","ö");
return _kod;
}
/**
 * The key is the UTF-8 bytes of the starter's key string; AES accepts only 16, 24 or 32 bytes.
 * With PKCS5 padding, 5 bytes of text encrypt to 16 bytes, which base64 encodes to 24 characters.
 */
public static String  _encryptaesbase64(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kgw = null;
byte[] _encrypted = null;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
_kgw = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_kgw.Initialize("AES");
_kgw.KeyFromBytes(mostCurrent._starter._globaldata._api_key.getBytes("UTF8"));
mostCurrent._starter._cipher.Initialize("AES/ECB/PKCS5Padding");
_encrypted = mostCurrent._starter._cipher.Encrypt(_bc.StringToBytes(_text,"UTF8"),_kgw.getKey(),false);
return mostCurrent._starter._stringutils.EncodeBase64(_encrypted);
}
public static String  _decodeturkishentities(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
// The order of the replacements does not matter because no replacement letter contains "&", so one
// step never creates input for another.
return _text.replace("&Ccedil;","Ç").replace("&ccedil;","ç").replace("&Scedil;","Ş").replace("&scedil;","ş").replace("&Idot;","İ").replace("&#305;","ı").replace("&Gbreve;","Ğ").replace("&gbreve;","ğ").replace("&Uuml;","Ü").replace("&uuml;","ü").replace("&Ouml;","Ö").replace("&ouml;","ö");
}
/**
 * Reverses _encryptaesbase64: base64-decode, then decrypt with the same key and mode, then read
 * the bytes as UTF-8. Input made with another key usually fails the padding check and throws.
 */
public static String  _decryptaesbase64(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper _kgw = null;
byte[] _decrypted = null;
byte[] _data = null;
_kgw = new anywheresoftware.b4a.agraham.encryption.CipherWrapper.KeyGeneratorWrapper();
_decrypted = mostCurrent._starter._stringutils.DecodeBase64(_text);
_kgw.Initialize("AES");
_kgw.KeyFromBytes(mostCurrent._starter._globaldata._api_key.getBytes("UTF8"));
mostCurrent._starter._cipher.Initialize("AES/ECB/PKCS5Padding");
_data = mostCurrent._starter._cipher.Decrypt(_decrypted,_kgw.getKey(),false);
return Common.BytesToString(_data,0,_data.length,"UTF8");
}
}
