/*
 * Exercises the requests list. It opens another member's entry, which has no delete button, and
 * calls its phone. It then adds an entry after an incomplete one is refused, and deletes the
 * member's own new entry, checking both the list and the server data. The helpers read the field
 * m, so they only work after the test assigns it.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RequestsTest extends AppTest {
    private main m;

    private ListView list() {
        return m._listviewtumnotlar.getObject();
    }

    private void open(int position) {
        // Builds the row from the adapter and passes it with the position also used as the row id,
        // the way a tap reaches the item-click listener.
        list().performItemClick(list().getAdapter().getView(position, null, list()), position, position);
    }

    @Test
    public void requestsListDetailCallAddAndDeleteOwn() throws Exception {
        m = host.loggedIn("ahmet");
        host.view("btnalver").performClick();
        // The three entries come from the server fixture.
        host.waitUntil(() -> list().getAdapter().getCount() == 3);

        // Position 1 belongs to another member, so the delete button stays hidden.
        open(1);
        assertTrue(m._detaypanel.getVisible());
        assertFalse(m._sil.getVisible());
        assertEquals("Ofis paylaşımı", m._talepbasliklabel.getText());
        host.view("dcagritel").performClick();
        host.pump();
        assertEquals("tel:0533 222 33 44", host.external.get(0).getDataString());
        host.view("labeldetaygeri").performClick();
        assertFalse(m._detaypanel.getVisible());

        host.view("labelarti").performClick();
        assertTrue(m._icerikpanel.getVisible());
        m._baslikedittext.setText("Yazıcı");
        // The answer is arranged before the click that raises the warning dialog.
        host.answerDialog(AlertDialog.BUTTON_POSITIVE);
        host.view("gonderlabel").performClick();
        // Only the title is filled in, so sending is refused with this warning.
        assertEquals("Lütfen konu ve başlığı giriniz", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        m._icerikedittext.setText("İkinci el lazer yazıcı arıyorum");
        host.view("gonderlabel").performClick();
        host.waitUntil(() -> list().getAdapter().getCount() == 4);
        host.view("labelkapat").performClick();

        // The new entry is last, at position 3, and belongs to this member, so delete is offered.
        open(3);
        assertTrue(m._sil.getVisible());
        host.answerDialog(AlertDialog.BUTTON_POSITIVE);
        host.view("sil").performClick();
        host.waitUntil(() -> list().getAdapter().getCount() == 3);
        // The server data is back to three entries as well, not just the list.
        assertEquals(3, host.server.db.getJSONArray("talepler").length());
    }
}
