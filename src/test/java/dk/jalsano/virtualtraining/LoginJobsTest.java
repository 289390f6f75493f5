/*
 * Walks the app's first-run path under Robolectric: splash routing, welcome video, e-mail, server
 * choice, terms, password and the special user's plan check, while an HTTP server answers.
 * LoginActivity shows its steps as fragments tagged "validate", "conditions" and "password", and
 * step() waits until the tagged fragment has a view before a test touches it. Results are read
 * from PrefsManager, NetworkConstants, BaseApplication's server flags, alert dialogs and the next
 * started intent. Some tests mark a named server down, stop and restart the server, or post a plan
 * between steps, to reach the error and plan paths.
 */
package dk.jalsano.virtualtraining;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.net.URI;

import dk.jalsano.virtualtraining.misc.AppConstants.NetworkConstants;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import dk.jalsano.virtualtraining.view.activities.LoginActivity;
import dk.jalsano.virtualtraining.view.activities.SplashActivity;
import dk.jalsano.virtualtraining.view.activities.StartActivity;
import dk.jalsano.virtualtraining.view.activities.WelcomeActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 7: start, welcome, e-mail, server choice, terms, login and the special user's plan check. */
public class LoginJobsTest extends StandInTest {

    private PrefsManager prefs() {
        return new PrefsManager(RuntimeEnvironment.getApplication());
    }

    /** The class name of the next activity the app starts (not built). */
    private static String started() {
        // getComponent() is dereferenced directly, so an intent without an explicit component
        // fails with NullPointerException.
        return nextIntent().getComponent().getClassName();
    }

    /** Opens the login screen, types the e-mail and presses continue. */
    private static LoginActivity submitEmail(String email) {
        // The activity is fully set up before the e-mail is typed, so the continue button's
        // listener is in place.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_name)).setText(email);
        a.findViewById(R.id.tv_continue).performClick();
        return a;
    }

    /** Waits until the login screen shows the step with this tag. */
    private static Fragment step(LoginActivity a, String tag) {
        // The one-element array lets the lambda store the fragment it found, since a lambda can
        // only capture effectively final locals; requiring a view means callers can call getView()
        // without a null check.
        Fragment[] f = new Fragment[1];
        await(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag(tag)) != null && f[0].getView() != null);
        return f[0];
    }

    /** Waits for a showing alert box and returns its message (then closes it). */
    private static String alert() {
        // A dismissed dialog stays the latest one, so the wait also requires it to be showing.
        // Pressing bt_yes closes it, so the next alert() waits for a new box rather than reading
        // this one again.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        String text = ((TextView) d.findViewById(R.id.tv_alert_message)).getText().toString();
        d.findViewById(R.id.bt_yes).performClick();
        return text;
    }

    private static String text(int id) {
        // Resolves the string in the current locale, so assertions match whatever language the app
        // shows.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The terms step's buttons: 0 Decline, 1 Accept. */
    private static View termsButton(Fragment terms, int index) {
        // The index depends only on the order of bottom_layout's children.
        return ((ViewGroup) terms.getView().findViewById(R.id.bottom_layout)).getChildAt(index);
    }

    /** Types the password on the password step and presses continue. */
    private static void submitPassword(Fragment password, String pass) {
        ((EditText) password.getView().findViewById(R.id.et_password)).setText(pass);
        password.getView().findViewById(R.id.tv_continue).performClick();
    }

    @Test
    public void job1_splashRoutesByLocaleAndUser() {
        // fresh install on a Danish device: language stored, then the welcome screen
        RuntimeEnvironment.setQualifiers("da-rDK");
        // A fresh install has no "userName", so the splash routes to the welcome screen after its
        // delay.
        Robolectric.buildActivity(SplashActivity.class).setup();
        advance(1000);
        assertEquals(WelcomeActivity.class.getName(), started());
        // The Danish locale is stored twice: as a display name and as a language code.
        assertEquals("dansk", prefs().getStringValue("Language"));
        assertEquals("da", prefs().getStringValue("language_key"));

        // logged-in normal user
        prefs().setStringValue("userName", "anna01");
        // A user name with "isspluser" false routes to the dashboard.
        prefs().setBooleanValue("isspluser", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        advance(1000);
        assertEquals(DashboardActivity.class.getName(), started());
        assertTrue(splash.isFinishing());   // Back from the dashboard leaves the app

        // special user without health data
        prefs().setBooleanValue("isspluser", true);
        // A special user whose "ifhealthdatafilled" is not set goes to the start screen instead.
        Robolectric.buildActivity(SplashActivity.class).setup();
        advance(1000);
        assertEquals(StartActivity.class.getName(), started());

        // nobody logged in
        prefs().setStringValue("userName", null);
        // With "userName" set to null, the splash sends the user to log in.
        Robolectric.buildActivity(SplashActivity.class).setup();
        advance(1000);
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void job2_welcomePlaysVideoAndGetStartedOrLogInOpensLogin() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) w.findViewById(R.id.vv));
        // The video is given an android.resource URI within the app's package.
        assertEquals("android.resource://dk.jalsano.virtualtraining/2131689473", video.getVideoURIString());
        // Resolving the same id checks that it names a raw resource.
        assertEquals("raw", w.getResources().getResourceTypeName(2131689473));
        // START means playback was started, not only prepared.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        w.findViewById(R.id.welcome_btn_started).performClick();
        next(LoginActivity.class);
        // The welcome screen finishes when leaving, so Back from the login does not return to it.
        assertTrue(w.isFinishing());
        // A second welcome instance checks that the account link at the bottom also opens the
        // login.
        Robolectric.buildActivity(WelcomeActivity.class).setup().get().findViewById(R.id.welcome_botm_text_acnnt).performClick();
        next(LoginActivity.class);
    }

    @Test
    public void job3_knownEmailIsValidatedAndDiscovered() {
        LoginActivity a = submitEmail("anna@example.com");
        // terms not yet accepted: the terms step follows
        step(a, "conditions");
        // Discovery stored the user's id and kept the normal-user flag false.
        assertEquals("101", prefs().getStringValue("userIdWellfaster"));
        assertFalse(prefs().getBooleanValue("isspluser"));
        assertEquals(server.url() + "media/", NetworkConstants.MEDIA_BASE_URL_WELFASTER);
        // Both the media base and the training API point at the answering server, under "media/"
        // and "api/".
        assertEquals(server.url() + "api/", NetworkConstants.URL_SPECIAL_USER_SERVER_TRAINING);
    }

    @Test
    public void job3_malformedAndUnknownEmailsAreRefused() {
        // An address without a domain ending gets the same login_error alert as an unknown
        // address.
        LoginActivity a = submitEmail("anna@example");
        assertEquals(text(R.string.login_error), alert());
        // unknown on the server
        ((EditText) a.findViewById(R.id.et_name)).setText("nobody@example.com");
        a.findViewById(R.id.tv_continue).performClick();
        assertEquals(text(R.string.login_error), alert());
        // After a refusal, continue stays enabled and no terms step is added, so the user can try
        // again.
        assertTrue(a.findViewById(R.id.tv_continue).isEnabled());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("conditions"));
    }

    @Test
    public void job4_serverChooserGreysOutDownServerAndMovesOn() {
        // With the main server down, the e-mail step opens the chooser ("validate") instead of the
        // terms.
        server.setDown("main", true);
        LoginActivity a = submitEmail("anna@example.com");
        View chooser = step(a, "validate").getView();
        View welfaster = chooser.findViewById(R.id.tv_server_welfaster);
        assertFalse(welfaster.isEnabled());
        // The down server's button is disabled and drawn at half opacity.
        assertEquals(0.5f, welfaster.getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.server_down_lyt).getVisibility());
        assertEquals(text(R.string.wellfaster_down), ((TextView) chooser.findViewById(R.id.server_down_txt)).getText().toString());
        // "Contact us" can be scrolled to on a small screen.
        View contact = chooser.findViewById(R.id.server_down_btn);
        // Asks the enclosing scroll view to bring the whole button into view; 100 ms lets the
        // scroll take effect.
        contact.requestRectangleOnScreen(new Rect(0, 0, contact.getWidth(), contact.getHeight()));
        advance(100);
        assertTrue(contact.getGlobalVisibleRect(new Rect()));

        // back, the main server is up again, continue: the chooser offers both servers
        chooser.findViewById(R.id.iv_c_menu).performClick();
        server.setDown("main", false);
        server.setDown("partner", true);
        a.findViewById(R.id.tv_continue).performClick();
        // The old chooser can still sit under the same tag, so the wait needs a different view
        // before step() returns the new one.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("validate") != null
                && a.getSupportFragmentManager().findFragmentByTag("validate").getView() != chooser);
        View chooser2 = step(a, "validate").getView();
        View aleris = chooser2.findViewById(R.id.tv_server_aleris);
        assertTrue(aleris.isEnabled());
        assertEquals(View.GONE, chooser2.findViewById(R.id.server_down_lyt).getVisibility());

        // the partner server is down: choosing it greys it out
        aleris.performClick();
        // The partner server's down answer arrives asynchronously, so the test waits for the
        // button to turn disabled.
        await(() -> !aleris.isEnabled());
        // Choosing the partner server makes it the active URL even though it is down.
        assertTrue(BaseApplication.getInstance().isAlerisActiveUrl());
        assertEquals(text(R.string.aleris_down), ((TextView) chooser2.findViewById(R.id.server_down_txt)).getText().toString());

        // the main server: its discovery runs and the terms step opens
        chooser2.findViewById(R.id.tv_server_welfaster).performClick();
        // Picking the main server runs its discovery and moves on to the terms.
        step(a, "conditions");
        // The active flag moves back from the partner server to the main one.
        assertTrue(BaseApplication.getInstance().isWelfasterActiveUrl());
        assertFalse(BaseApplication.getInstance().isAlerisActiveUrl());
    }

    // The screen turns before the down server answers: the answer finds the old chooser gone.
    @Test
    public void job4_turnedBeforeTheServerAnswers() {
        // As in job 4: the main server was down, is up again, and the partner server is down.
        server.setDown("main", true);
        LoginActivity a = submitEmail("anna@example.com");
        View first = step(a, "validate").getView();
        first.findViewById(R.id.iv_c_menu).performClick();
        server.setDown("main", false);
        server.setDown("partner", true);
        a.findViewById(R.id.tv_continue).performClick();
        // Waits for the second chooser, whose view differs from the first one's.
        await(() -> a.getSupportFragmentManager().findFragmentByTag("validate").getView() != first);
        View chooser = step(a, "validate").getView();
        // The click, the recreate and the 100 ms advance all happen while the server object is
        // locked.
        synchronized (server) {  // the stand-in answers once the screen has turned
            chooser.findViewById(R.id.tv_server_aleris).performClick();
            a.recreate();
            advance(100);
        }
        // The down flag is still set on BaseApplication although the chooser that asked was
        // replaced.
        await(() -> BaseApplication.getInstance().isAlerisDown());
    }

    @Test
    public void job5_rejectClosesTermsAcceptOpensPassword() {
        LoginActivity a = submitEmail("anna@example.com");
        // Decline closes the terms and leaves "ifconditionselected" unset.
        termsButton(step(a, "conditions"), 0).performClick(); // Decline
        await(() -> !a.getSupportFragmentManager().findFragmentByTag("conditions").isAdded());
        assertFalse(prefs().getBooleanValue("ifconditionselected"));
        // Continue stays enabled after a decline, so the terms can be reopened.
        assertTrue(a.findViewById(R.id.tv_continue).isEnabled());

        a.findViewById(R.id.tv_continue).performClick();
        // Accept stores the choice and replaces the terms with the password step.
        termsButton(step(a, "conditions"), 1).performClick(); // Accept
        step(a, "password");
        assertTrue(prefs().getBooleanValue("ifconditionselected"));
        assertFalse(a.getSupportFragmentManager().findFragmentByTag("conditions").isAdded());
    }

    @Test
    public void job6_rightPasswordShowsLogoAndOpensDashboard() {
        // With the terms already accepted, the e-mail step goes straight to the password.
        prefs().setBooleanValue("ifconditionselected", true); // accepted earlier
        LoginActivity a = submitEmail("anna@example.com");
        Fragment password = step(a, "password");
        ImageView logo = password.getView().findViewById(R.id.imageView3);
        // the customer logo replaces the bundled one (Picasso batches its results every 200 ms)
        await(() -> { advance(200); return logo.getDrawable() != null && shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.wellfaster_logo; });

        submitPassword(password, "secret1");
        // The right password for a normal user opens the dashboard directly and stores the user's
        // name and e-mail.
        assertEquals(DashboardActivity.class.getName(), started());
        assertEquals("anna01", prefs().getStringValue("userName"));
        assertEquals("anna@example.com", prefs().getStringValue("userEmail"));
    }

    @Test
    public void job6_failedLogoWrongPasswordAndNoLicence() throws Exception {
        LoginActivity a = submitEmail("nolic@example.com");
        Fragment conditions = step(a, "conditions");
        // the server goes away before the password step asks for the logo
        int port = URI.create(server.url()).getPort();
        server.stop();
        termsButton(conditions, 1).performClick(); // Accept
        Fragment password = step(a, "password");
        // Without the server, fetching the logo fails and a "server_down" toast is shown.
        await(() -> "server_down".equals(ShadowToast.getTextOfLatestToast()));
        Drawable logo = ((ImageView) password.getView().findViewById(R.id.imageView3)).getDrawable();
        // After that failure the bundled logo remains.
        assertEquals(R.drawable.wellfaster_logo, shadowOf(logo).getCreatedFromResId());
        // Restarted on the same port, so the URLs stored during discovery reach it again.
        server = StubServer.start(port);

        submitPassword(password, "wrong");
        assertEquals(text(R.string.pass_error), alert());
        // the right password, but no licence assigned: refused
        submitPassword(password, "secret3");
        // A valid password without an assigned licence gets its own alert.
        assertEquals(text(R.string.license_not_assigned), alert());
        // After the refusal no activity starts and no user name is stored.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(prefs().getStringValue("userName"));
    }

    @Test
    public void job7_specialUserGoesToStartWithoutPlanAndDashboardWithOne() throws Exception {
        prefs().setBooleanValue("ifconditionselected", true);
        LoginActivity a = submitEmail("sam@example.com");
        submitPassword(step(a, "password"), "secret2");
        // Without a plan the special user is sent to the start screen, and health data is marked
        // as not filled.
        assertEquals(StartActivity.class.getName(), started());
        assertTrue(prefs().getBooleanValue("isspluser"));
        assertEquals("sam01", prefs().getStringValue("userName"));
        assertFalse(prefs().getBooleanValue("ifhealthdatafilled"));

        // a plan on the server: the same login ends on the dashboard
        postPlan("102");
        LoginActivity b = submitEmail("sam@example.com");
        submitPassword(step(b, "password"), "secret2");
        assertEquals(DashboardActivity.class.getName(), started());
        // The stored "plankeyid" is the id of the plan the server now holds for user 102.
        assertEquals(server.plan(102).get("id").getAsInt(), prefs().getIntegerValue("plankeyid"));
        assertTrue(prefs().getBooleanValue("ifhealthdatafilled"));
    }
}
