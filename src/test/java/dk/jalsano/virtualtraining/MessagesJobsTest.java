package dk.jalsano.virtualtraining;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import dk.jalsano.virtualtraining.misc.AppConstants;
import dk.jalsano.virtualtraining.misc.CommonStorage;
import dk.jalsano.virtualtraining.misc.CommonUtils;
import dk.jalsano.virtualtraining.misc.PrefsManager;
import dk.jalsano.virtualtraining.view.activities.ChatActivity;
import dk.jalsano.virtualtraining.view.activities.ConversationActivity;
import dk.jalsano.virtualtraining.view.activities.CreateMessageActivity;
import dk.jalsano.virtualtraining.view.activities.DashboardActivity;
import stubserver.ConversationsHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17-19: chat, threads and notes with the trainer, from a logged-in normal user's dashboard. */
public class MessagesJobsTest extends StandInTest {

    /**
     * Preferences of the test application, used to store the login and to read back unread counts
     * and the trainer's email.
     */
    private PrefsManager prefs;

    @Before
    public void loggedIn() {
        // App statics outlive a test: start as a fresh process would.
        AppConstants.conversationToken = null;
        // An empty URL and a null notes list let dashboard's wait see these values only once this
        // test's sync sets them.
        AppConstants.NetworkConstants.WELFASTER_URL_MESSAGE = "";
        CommonStorage.setUserMessagesList(null);
        prefs = new PrefsManager(RuntimeEnvironment.getApplication());
        prefs.setBooleanValue(AppConstants.IS_WELFASTER_ACTIVE, true);
        prefs.setStringValue("userId", "101");
        prefs.setStringValue("userName", "anna01");
        prefs.setStringValue("userEmail", "anna@example.com");
    }

    /** The dashboard after its sync: discovery (message URL) and user details (trainer, notes). */
    private DashboardActivity dashboard() {
        DashboardActivity d = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // All three must hold: the message URL from discovery, the notes list, and the trainer's
        // email from the user details.
        await(() -> !AppConstants.NetworkConstants.WELFASTER_URL_MESSAGE.isEmpty()
                && CommonStorage.getUserMessagesList() != null && "trainer@example.com".equals(prefs.getStringValue("trainerEmail")));
        return d;
    }

    /** The left menu row with this label. */
    private static View menuRow(DashboardActivity d, String label) {
        // Only rows attached to the panel's list are searched; rows without a tv_item are skipped.
        RecyclerView rv = d.leftPanelFragment.getView().findViewById(R.id.rv_items);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_item);
            if (tv != null && label.equals(tv.getText().toString())) return rv.getChildAt(i);
        }
        // The error names the label, so a missing row shows in the failure.
        throw new AssertionError("no menu row " + label);
    }

    /** The count the Messages row shows, or null when hidden. */
    private static String messagesCount(DashboardActivity d) {
        TextView count = menuRow(d, "Messages").findViewById(R.id.tv_msgcount);
        // Both INVISIBLE and GONE give null.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }

    /** All texts a list row shows, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    private static String rowText(RecyclerView rv, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        // A new holder is made and bound for the position, so a row can be read whether or not it
        // is on screen.
        RecyclerView.ViewHolder h = a.onCreateViewHolder(rv, a.getItemViewType(position));
        a.onBindViewHolder(h, position);
        ViewDataBinding b = DataBindingUtil.getBinding(h.itemView);
        // Data binding applies values later, so pending bindings are run now; views not bound by
        // data binding give null here and are skipped.
        if (b != null) b.executePendingBindings();
        StringBuilder sb = new StringBuilder();
        // The result is each visible TextView's text followed by "|", depth first, for example
        // "message|date|".
        collect(h.itemView, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // Visibility is checked on each TextView itself, not on its parents.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    private JsonObject thread(int id) {
        // Linear search over the server's threads; null when no thread has the id.
        for (JsonElement e : server.threads()) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void job17_chatWithTrainer() {
        ConversationsHandler chat = server.conversations();
        for (int i = 1; i <= 4; i++) {         // 4 seeded + 8 = 12 messages: two pages
            chat.addMessage("anna01", "anna01", "question " + i);
            chat.addMessage("anna01", "trainer", "answer " + i);
        }
        DashboardActivity d = dashboard();
        // Unread count through the manager and ReceiverLocal: seeded read horizon 2 → 5 trainer rows.
        await(() -> { advance(20); return "5".equals(messagesCount(d)); });
        assertEquals(5, prefs.getIntegerValue("unreadCount"));

        menuRow(d, "Messages").performClick();
        ActivityController<ChatActivity> c = nextController(ChatActivity.class);
        RecyclerView rv = c.get().mBinding.recycler;
        // The first page holds 10 of the 12 messages.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        // Newest page: indexes 2..11; trainer's rows as receiver (0), the user's as sender (1).
        assertEquals(0, rv.getAdapter().getItemViewType(0));
        // The row text is the message, then its time as a two-digit day, three-letter month,
        // four-digit year and hours:minutes, each followed by "|".
        assertTrue(rowText(rv, 0).matches("Yes, any time of day works\\. Just keep a day of rest between passes\\.\\|\\d\\d [A-Z][a-z]{2} \\d{4}, \\d\\d:\\d\\d\\|"));
        assertEquals(1, rv.getAdapter().getItemViewType(8));
        assertTrue(rowText(rv, 8).startsWith("question 4|"));

        // Scrolling to the top pages in the two older messages.
        advance(400);
        // A jump to the end, then a large upward scroll to the top, which makes the screen load
        // the older page; 400 ms pass on each check.
        rv.scrollToPosition(9);
        advance(100);
        rv.scrollBy(0, -100000);
        await(() -> { advance(400); return rv.getAdapter().getItemCount() == 12; });
        assertTrue(rowText(rv, 0).startsWith("Hi, I am your trainer."));

        // Send: appears on screen and on the stand-in as the user's.
        EditText edt = c.get().mBinding.edtMsg;
        // The leading and trailing spaces are gone in the row below, so the sent text is trimmed.
        edt.setText("  Can I walk instead?  ");
        c.get().mBinding.imgSend.performClick();
        await(() -> rv.getAdapter().getItemCount() == 13);
        assertTrue(rowText(rv, 12).startsWith("Can I walk instead?|"));
        assertEquals(1, rv.getAdapter().getItemViewType(12));
        // Index 12 on the server is the thirteenth message, the one just sent.
        assertEquals("anna01", chat.messages("anna01").get(12).author);

        // The trainer writes on the stand-in: it arrives as a receiver row.
        chat.addMessage("anna01", "trainer", "Yes, a walk is fine.");
        // The trainer's message shows up with no action in the test.
        await(() -> rv.getAdapter().getItemCount() == 14);
        assertTrue(rowText(rv, 13).startsWith("Yes, a walk is fine.|"));
        assertEquals(0, rv.getAdapter().getItemViewType(13));

        // Leaving marks everything read.
        c.get().onBackPressed();
        // After pause and stop the server's unread count for the user must reach 0, and so must
        // the stored count.
        c.pause().stop();
        await(() -> chat.unread("anna01") == 0);
        assertEquals(0, prefs.getIntegerValue("unreadCount"));
    }

    @Test
    public void job18_newThreadAndRefusals() {
        DashboardActivity d = dashboard();
        // The panel's edit icon opens the form.
        d.leftPanelFragment.getView().findViewById(R.id.iv_edit).performClick();
        CreateMessageActivity a = next(CreateMessageActivity.class);
        EditText subject = a.findViewById(R.id.edit_subject);
        EditText text = a.findViewById(R.id.edt_text);
        View send = a.findViewById(R.id.img_sent);
        // The count before sending gives the index at which the new thread must appear.
        int before = server.threads().size();

        text.setText("My back hurts.");
        send.performClick();
        // A text with no subject is refused first; then a blank text with a subject, and the
        // server's thread count is unchanged.
        assertEquals(a.getString(R.string.add_subject), ShadowToast.getTextOfLatestToast());
        subject.setText("Back");
        text.setText("   ");
        send.performClick();
        assertEquals(a.getString(R.string.add_message), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.threads().size());

        text.setText("My back hurts after the rows.");
        send.performClick();
        // A successful send finishes the form.
        await(a::isFinishing);
        JsonObject head = server.threads().get(before).getAsJsonObject();
        assertEquals("Back", head.get("subject").getAsString());
        assertEquals("My back hurts after the rows.", head.get("messageContent").getAsString());
        // A new thread head has parent id 0, unlike the reply below, whose parent is 301.
        assertEquals(0, head.get("parentId").getAsInt());
        assertEquals("anna@example.com", head.get("userEmail").getAsString());
        assertEquals("trainer@example.com", head.get("trainerEmail").getAsString());
    }

    @Test
    public void job18_threadRepliesReadAndInboxCount() {
        DashboardActivity d = dashboard();
        View badge = d.findViewById(R.id.rl_message_indicator);
        assertFalse(thread(303).get("isRead").getAsBoolean());
        // What a thread row of the panel's inbox calls (that list is never shown): opens the thread, request 2.
        d.leftPanelFragment.onClick(null, 0, 301, "Your knee");
        // The intent is peeked before next takes it, so it can be handed back later with
        // receiveResult.
        Intent opened = shadowOf(d).peekNextStartedActivityForResult().intent;
        ConversationActivity a = next(ConversationActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_conversation);
        // Thread 301 shows three rows at first, the author's name with each text.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        assertTrue(rowText(rv, 0).contains("Tina Trainer|") && rowText(rv, 0).contains("How does your knee feel after the squats?"));
        assertTrue(rowText(rv, 1).contains("Anna Andersen|") && rowText(rv, 1).contains("Much better, thank you."));
        // The trainer's unread reply is marked read on the stand-in.
        await(() -> thread(303).get("isRead").getAsBoolean());

        EditText edt = a.findViewById(R.id.edt_text_convrsation);
        edt.setText("I will.");
        // Offline, the reply is refused with the network message and the spinner goes away.
        network(false);
        a.findViewById(R.id.img_sent_convrsation).performClick();
        assertEquals("Please check your internet connectivity", ShadowToast.getTextOfLatestToast());
        // The refused reply also leaves the spinner hidden, so the screen is not left busy.
        assertEquals(View.GONE, a.findViewById(R.id.layout_pb).getVisibility());
        network(true);
        a.findViewById(R.id.img_sent_convrsation).performClick();
        await(() -> rv.getAdapter().getItemCount() == 4);
        // The new reply shows the unread label until the trainer reads it.
        assertTrue(rowText(rv, 3).contains("I will.") && rowText(rv, 3).contains(a.getString(R.string.un_read)));
        JsonObject reply = server.threads().get(server.threads().size() - 1).getAsJsonObject();
        assertEquals(301, reply.get("parentId").getAsInt());
        assertEquals(2, reply.get("messageTypeId").getAsInt());
        assertEquals("anna@example.com", reply.get("createdEmail").getAsString());
        // The input is cleared after a successful send.
        assertEquals("", edt.getText().toString());

        // Back in the panel, the inbox refetch counts unread replies: none left.
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Handing back a cancelled result for the opened thread makes the panel fetch its inbox
        // again; with no unread reply left, the badge hides.
        shadowOf(d).receiveResult(opened, Activity.RESULT_CANCELED, null);
        await(() -> badge.getVisibility() == View.GONE);
    }

    // 18: a thread row's date counts calendar days, so the same day of last month is no time of today.
    @Test
    public void job18_aThreadFromAMonthAgoShowsItsDate() {
        // The time is written as a UTC string, the form getDateOrTime is asked to parse, and must
        // come back as the default locale's date.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar monthAgo = Calendar.getInstance();
        // A month back gives the same day of the month as today, and the expected text is a date,
        // not a time.
        monthAgo.add(Calendar.MONTH, -1);
        assertEquals(DateFormat.getDateInstance().format(monthAgo.getTime()),
                CommonUtils.getDateOrTime(RuntimeEnvironment.getApplication(), utc.format(monthAgo.getTime()), "yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** Position of the note row with this title. */
    private static int noteAt(RecyclerView rv, String title) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each position's holder is read for its title; the error names a title that is not
            // found.
            TextView tv = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title);
            if (tv != null && title.equals(tv.getText().toString())) return i;
        }
        throw new AssertionError("no note " + title);
    }

    private static int noteStyle(RecyclerView rv, String title) {
        TextView tv = rv.findViewHolderForAdapterPosition(noteAt(rv, title)).itemView.findViewById(R.id.tv_title);
        // Unread notes have bold titles and read ones normal, so the style shows a note's state.
        return tv.getTypeface().getStyle();
    }

    @Test
    public void job19_notes() {
        DashboardActivity d = dashboard();
        menuRow(d, "Messages").performClick();
        // Opening Messages starts the chat; nextIntent takes that start off the queue before the
        // panel switches to notes.
        nextIntent();
        // Mail turns the same rv_items list into the notes list, here with two notes.
        menuRow(d, "Mail").performClick();
        RecyclerView rv = d.leftPanelFragment.getView().findViewById(R.id.rv_items);
        advance(100);
        assertEquals(2, rv.getAdapter().getItemCount());
        int at = noteAt(rv, "New exercises");
        View unread = rv.findViewHolderForAdapterPosition(at).itemView;
        assertEquals(Typeface.BOLD, noteStyle(rv, "New exercises"));

        // Tapping the note expands it to its text with a "read" button.
        unread.findViewById(R.id.ll_item_row).performClick();
        advance(500);
        // Expanding adds the note's text as a child row at the next position, so the count goes
        // from 2 to 3.
        assertEquals(3, rv.getAdapter().getItemCount());
        View child = rv.findViewHolderForAdapterPosition(at + 1).itemView;
        assertEquals("I added a walk to your plan. Take it easy.", ((TextView) child.findViewById(R.id.tv_item_child)).getText().toString());
        View read = child.findViewById(R.id.bt_read);
        assertEquals(View.VISIBLE, read.getVisibility());

        read.performClick();
        // The list is rebuilt with the note as read (no longer bold), and the stand-in stored it.
        await(() -> { advance(20); return noteStyle(rv, "New exercises") == Typeface.NORMAL; });
        // The server records the note's id as read, and the app's note count drops to 0.
        assertTrue(server.readNotes().contains(502L));
        assertEquals(0, CommonStorage.getMessageCount());
        // The back arrow leads to the menu again.
        View back = d.leftPanelFragment.getView().findViewById(R.id.iv_back);
        assertTrue(back.isEnabled());
        back.performClick();
        advance(100);
        // menuRow throws when the Messages row is missing, so this call shows the menu list is
        // back.
        menuRow(d, "Messages");
    }
}
