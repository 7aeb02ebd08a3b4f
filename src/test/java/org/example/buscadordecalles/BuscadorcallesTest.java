/*
 * Robolectric tests type an address into the Buscadorcalles activity and click its launch button,
 * then check the geo VIEW intent that is started or, when nothing can handle it, the error dialog
 * shown.
 */
package org.example.buscadordecalles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BuscadorcallesTest {

    /**
     * Each call builds a fresh activity, so searches never share state.
     */
    private Activity search(String address) {
        Activity activity = Robolectric.setupActivity(Buscadorcalles.class);
        ((EditText) activity.findViewById(R.id.direccion)).setText(address);
        activity.findViewById(R.id.launchmap).performClick();
        return activity;
    }

    @Test
    public void addressStartsGeoSearch() {
        Intent started = shadowOf(search("Calle Mayor 5")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("geo:0,0?q=Calle+Mayor+5", started.getDataString());
        // Spaces become "+", and "#", "&" and "?" become "%23", "%26" and "%3F", so they stay
        // inside the q value.
        started = shadowOf(search("Calle 5 #3 & 4?")).getNextStartedActivity();
        assertEquals("geo:0,0?q=Calle+5+%233+%26+4%3F", started.getDataString());
    }

    @Test
    public void noMapAppShowsErrorDialog() {
        // With checkActivities(true), starting an intent that no activity resolves throws, which
        // should lead to the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        search("Calle Mayor 5");
        assertEquals("Error al Iniciar, Verifique su Conexi\u00f3n a Internet",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
