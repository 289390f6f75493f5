package dk.jalsano.virtualtraining;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import dk.jalsano.virtualtraining.databinding.*;
import dk.jalsano.virtualtraining.model.pojo.PerformanceInfo;
import dk.jalsano.virtualtraining.view.activities.*;
import dk.jalsano.virtualtraining.viewmodel.PerformanceItemVM;

@RunWith(RobolectricTestRunner.class)
public class ScreensSmokeTmpTest {
    @Test
    public void pain() {
        PainLevelActivity a = Robolectric.buildActivity(PainLevelActivity.class, new Intent().putExtra("planId", 5L)).setup().get();
        ActivityPainLevelBinding b = DataBindingUtil.findBinding(a.findViewById(R.id.seekbar).getRootView().findViewById(R.id.sp_main));
        com.xw.repo.BubbleSeekBar sb = a.findViewById(R.id.seekbar);
        sb.setProgress(3);
        ShadowLooper.idleMainLooper();
        TextView tv = a.findViewById(R.id.tv_pain_level);
        System.out.println("PAIN text=" + tv.getText());
        assertTrue(tv.getText().toString().endsWith("3"));
    }

    @Test
    public void message() {
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("planId", 5L)).setup().get();
        assertNotNull(a.findViewById(R.id.tv_count_rem));
    }

    @Test
    public void login() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(a.getContainerID() != 0);
        a.IfServerDown();
        ShadowLooper.idleMainLooper();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("validate");
        assertNotNull(f);
    }

    @Test
    public void layouts() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LayoutInflater inf = LayoutInflater.from(a);
        FrameLayout parent = new FrameLayout(a);
        ActivityChatBinding c = DataBindingUtil.inflate(inf, R.layout.activity_chat, parent, false);
        assertNotNull(c.edtMsg); assertNotNull(c.swipeRefresh); assertNotNull(c.relativeProgress);
        ActivityConversationBinding cv = DataBindingUtil.inflate(inf, R.layout.activity_conversation, parent, false);
        assertNotNull(cv.tbToolbarConversation.findViewById(R.id.tb_toolbar_conversation).findViewById(R.id.iv_menu));
        LayoutMessageAdapterBinding m = DataBindingUtil.inflate(inf, R.layout.layout_message_adapter, parent, false);
        assertNotNull(m.tvMsgcount); assertSame(m.item, m.getRoot());
        LayoutWriteMsgBinding w = DataBindingUtil.inflate(inf, R.layout.layout_write_msg, parent, false);
        assertNotNull(w.tbToolbar.findViewById(R.id.tb_toolbar).findViewById(R.id.iv_menu)); assertNotNull(w.tempView);
        for (int layout : new int[]{R.layout.layout_performance_adapter, R.layout.layout_performance_horizontal}) {
            androidx.databinding.ViewDataBinding pb = DataBindingUtil.inflate(inf, layout, parent, false);
            PerformanceInfo info = new PerformanceInfo(); info.setName("Good"); info.setSequenceNumber(2); info.setScore(80);
            ImageView iv = pb.getRoot().findViewById(R.id.iv_item_icon);
            pb.setVariable(BR.viewModel, new PerformanceItemVM(info, iv, a, 1, 1));
            pb.executePendingBindings();
            TextView t = (TextView) ((android.view.ViewGroup) pb.getRoot()).getChildAt(1);
            assertEquals("Good", t.getText().toString());
            assertTrue(pb.getRoot().hasOnClickListeners());
            info.setName("Bad");
            ((PerformanceItemVM) (layout == R.layout.layout_performance_adapter ? ((LayoutPerformanceAdapterBinding) pb).getViewModel() : ((LayoutPerformanceHorizontalBinding) pb).getViewModel())).setPerformanceInfo(info, 1, 1);
            pb.executePendingBindings();
            assertEquals("Bad", t.getText().toString());
        }
    }
}
