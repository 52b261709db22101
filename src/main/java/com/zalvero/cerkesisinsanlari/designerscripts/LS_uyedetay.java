/*
 * Lays out a detail screen after automatic scaling. Three pictures form a centred row inside
 * resim_panel, and text fields are stacked below it, each at the bottom of the one before. Labels
 * and call views are aligned to their fields' tops, and a square map panel comes last. Positions
 * chain from earlier lines, so the order of the steps matters.
 */
package com.zalvero.cerkesisinsanlari.designerscripts;

public class LS_uyedetay {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LSValues, java.util.Map NameTag_DefaultValue_Map, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> NameTag_ViewWrapperAndAnchor_Map, final int hostWidth, final int hostHeight, final float scale) throws Exception{
// Scaling runs first, so the widths and heights read below are the scaled values, such as the
// resim_panel width and each field's height.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(NameTag_ViewWrapperAndAnchor_Map);
// The panel height is a third of its width less 6*scale: width 900 and scale 2 give 300-12=288.
NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getWidth())/(3.0)-(6d)*scale));
// Centres the row, which takes three panel heights plus two 3*scale gaps. With width 900, height
// 288 and scale 2, the left is (900-864-12)/2=12.
NameTag_ViewWrapperAndAnchor_Map.get("udetayresim").vw.setLeft((int)(((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getWidth())-((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getHeight())*(3.0))-(6d)*scale)/2.0));
NameTag_ViewWrapperAndAnchor_Map.get("udetayresim").vw.setTop((int)((3d)*scale));
// Each picture is as wide as the panel is high and is 6*scale shorter, starting 3*scale from the
// top. With the numbers above, that is 288 wide and 276 high.
NameTag_ViewWrapperAndAnchor_Map.get("udetayresim").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getHeight())-(6d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("udetayresim").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("udetaylogo").vw.setTop((int)((3d)*scale));
// The logo starts 3*scale after the first picture: 12+288+6=306.
NameTag_ViewWrapperAndAnchor_Map.get("udetaylogo").vw.setLeft((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayresim").vw.getLeft())+(NameTag_ViewWrapperAndAnchor_Map.get("udetayresim").vw.getWidth())+(3d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("udetaylogo").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getHeight())-(6d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("udetaylogo").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("udetayqr").vw.setTop((int)((3d)*scale));
// The QR view follows the logo in the same way: 306+288+6=600, ending at 888 inside the 900-wide
// panel.
NameTag_ViewWrapperAndAnchor_Map.get("udetayqr").vw.setLeft((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaylogo").vw.getLeft())+(NameTag_ViewWrapperAndAnchor_Map.get("udetaylogo").vw.getWidth())+(3d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("udetayqr").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getHeight())-(6d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("udetayqr").vw.setWidth((int)((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getHeight())));
// The first field starts 10*scale below the picture panel. Each following field's top is the
// previous top plus its height, so a field's scaled height moves every field after it.
NameTag_ViewWrapperAndAnchor_Map.get("udetayadi").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("resim_panel").vw.getHeight())+(10d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("udetayfirma").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayadi").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetayadi").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("udetaysektor").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayfirma").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetayfirma").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("udetaytelefon").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaysektor").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetaysektor").vw.getHeight())));
// The call view shares the telephone field's line.
NameTag_ViewWrapperAndAnchor_Map.get("cagritel").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaytelefon").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("udetaygsm").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaytelefon").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetaytelefon").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("cagrigsm").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaygsm").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("udetayeposta").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaygsm").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetaygsm").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("udetaymeslek").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayeposta").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetayeposta").vw.getHeight())));
NameTag_ViewWrapperAndAnchor_Map.get("udetaymeslektanimi").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaymeslek").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetaymeslek").vw.getHeight())));
// The description and address fields each add a 3*scale gap above, and the map panel right after
// the address has none.
NameTag_ViewWrapperAndAnchor_Map.get("udetayaciklama").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaymeslektanimi").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetaymeslektanimi").vw.getHeight())+(3d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("udetayadres").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayaciklama").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetayaciklama").vw.getHeight())+(3d)*scale));
NameTag_ViewWrapperAndAnchor_Map.get("mappanel").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayadres").vw.getTop())+(NameTag_ViewWrapperAndAnchor_Map.get("udetayadres").vw.getHeight())));
// Each label takes its field's top. These lines come after every field top is set, so they read
// final values.
NameTag_ViewWrapperAndAnchor_Map.get("label1").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayadi").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("label2").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayfirma").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("label3").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaysektor").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("udaciklama_label").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayaciklama").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("udadres_label").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayadres").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("label7").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaytelefon").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("label8").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaygsm").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("label9").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetayeposta").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("label6").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaymeslek").vw.getTop())));
NameTag_ViewWrapperAndAnchor_Map.get("udmeslek_label").vw.setTop((int)((NameTag_ViewWrapperAndAnchor_Map.get("udetaymeslektanimi").vw.getTop())));
// Makes the map panel square: width 600 gives height 600. The map then copies this height, so its
// line must stay after this one.
NameTag_ViewWrapperAndAnchor_Map.get("mappanel").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("mappanel").vw.getWidth())));
NameTag_ViewWrapperAndAnchor_Map.get("map").vw.setHeight((int)((NameTag_ViewWrapperAndAnchor_Map.get("mappanel").vw.getHeight())));
}
}
