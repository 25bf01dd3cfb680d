/*
 * Runs the app's main screen: it wires the feature buttons, which log an event code and open other
 * activities, starts MainService, and steps the user through a chain of first-run guides whose
 * progress is kept as boolean flags in the shared SettingsStore. Every touch passes through
 * dispatchTouchEvent to a GestureDetector, so a downward fling hides the bottom panel, while the
 * swipe handle, the menu buttons or the back key bring it back. onResume and onWindowFocusChanged
 * read the same flags to pick which guide animation, notice popup or sliding drawer to show, and
 * onDestroy settles the remaining flags so a later launch skips them. The back key first restores
 * a hidden panel, then may show an exit dialog, then asks for a second press.
 */
package com.melrelix.easyfinder.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.melrelix.android.NotificationUtils;
import com.melrelix.easyfinder.R;
import com.melrelix.easyfinder.account.ui.SignInChoiceActivity;
import com.melrelix.easyfinder.backup.contact.FindMyContactsActivity;
import com.melrelix.easyfinder.common.AccountHelper;
import com.melrelix.easyfinder.common.DialogHelper;
import com.melrelix.easyfinder.common.EventTracker;
import com.melrelix.easyfinder.payment.net.PaymentClient;
import com.melrelix.easyfinder.service.MainService;
import com.melrelix.easyfinder.smart.SmartFinderActivity;
import com.melrelix.easyfinder.smart.SmartFinderSettings;
import com.melrelix.easyfinder.core.AccountKey;
import com.melrelix.easyfinder.core.AccountSettingKey;
import com.melrelix.easyfinder.core.EventLog;
import com.melrelix.easyfinder.core.LogKeys;
import com.melrelix.easyfinder.core.PopupHelper;
import com.melrelix.easyfinder.core.ServiceLocator;
import com.melrelix.easyfinder.core.SettingsStore;
import com.melrelix.insurance.util.InsuranceHelper;

import java.util.TimerTask;

/**
 * The activity is its own gesture, click and touch listener, so every wired view reports to the
 * single onClick and onTouch switches keyed by view id.
 */
public class MainActivity extends BaseActivity implements GestureDetector.OnGestureListener, View.OnClickListener,
        View.OnTouchListener {
    /**
     * Set by hideBottomPanel the first time the panel is hidden; onResume reads it to slide the
     * drawer guide in for a user with no stored username, and clears it only on that path.
     */
    private boolean pendingGuide;
    private ImageView insuranceBanner;
    /**
     * Created lazily by showMemberPopup and set back to null on dismissal, so a null value here
     * also tells animateDrawerIn and the resume and focus checks that no member popup exists.
     */
    private PopupWindow memberPopup;
    /**
     * Set when the user taps later in the member popup; while true, neither onResume nor
     * onWindowFocusChanged slides the drawer in. onDestroy resets it.
     */
    private boolean popupDismissed;
    View bottomPanel;
    private TextView statusText;
    private TextView popupText;
    private GestureDetector gestureDetector;
    AnimationDrawable smartFinderAnimation;
    String[] tipTexts;
    ImageView swipeHandle;
    View headerView;
    /**
     * Once true, later back presses in this instance skip the exit dialog and go to the
     * press-again path.
     */
    private boolean exitDialogShown;
    View topButton;
    /**
     * Set by the first back press of the press-again path; a back press while it is still true
     * finishes the activity.
     */
    boolean backPressed;
    private AnimationDrawable guideAnimation;
    ImageView firstRunAnimView;
    PopupWindow noticePopup;
    private ImageView guideCloseButton;
    ImageView leftHintImage;
    private View anchorView;
    private View drawerView;
    /**
     * Y of the last ACTION_DOWN on the swipe handle, compared with later MOVE and UP positions in
     * onTouch.
     */
    private float touchStartY = 0;
    SettingsStore preferences;
    /**
     * Receives the delayed back-press message and also runs memberTask posted from onResume.
     */
    Handler exitHandler = new ExitHandler(this);
    /**
     * Static handle to the main screen, set in onCreate and cleared in onDestroy.
     */
    public static Activity instance = null;
    private AdapterView.OnItemClickListener itemClickListener = new MainMenuItemClickListener(this);
    /**
     * Posted by onResume with a 100 ms delay whenever isShouldGuideMember is set.
     */
    private TimerTask memberTask = new MemberCheckTask(this);

    /**
     * Both onCreate and onNewIntent route here, so a subscribe request in the extras is honoured
     * on a fresh launch and on a re-delivered intent alike. Missing extras read as false and 0,
     * which starts nothing.
     */
    private void handleSubscribeIntent(Intent intent) {
        boolean startSubscribe = intent.getBooleanExtra("startSubscribe", false);
        int clientScenceId = intent.getIntExtra("clientScenceId", 0);

        if (startSubscribe) {
            PaymentClient.startSubscribe(this, getApplicationContext(), clientScenceId);
        }
    }

    /**
     * The flag and notification id 3 are cleared before the membership check, so a member is not
     * asked again either; only a non-member sees the sign-in dialog, whose buttons and cancel are
     * handled by the listener classes.
     */
    final void showLoginPrompt() {
        preferences.put(AccountSettingKey.isShouldGuideMember, Boolean.valueOf(false));
        NotificationUtils.cancelNotification(getApplicationContext(), 3);
        if (AccountHelper.isMember(getApplicationContext())) {
            return;
        }
        AlertDialog.Builder builder = DialogHelper.createBuilder(this);
        builder.setTitle(getString(R.string.account_dialog_title));
        builder.setMessage(getString(R.string.account_guide_need_signin));
        builder.setPositiveButton(getString(R.string.ok), new LoginDialogPositiveListener(this));
        builder.setNegativeButton(getString(R.string.account_btn_know_more), new LoginDialogNegativeListener(this));
        builder.setOnCancelListener(new LoginDialogDismissListener(this));
        builder.show();
    }

    /**
     * The first hide, while isFirstSeePhoneGetsLost is still at its default true, clears that
     * flag, arms pendingGuide and marks the guide done; later hides only run the animation.
     */
    private void hideBottomPanel() {
        if (preferences.get(AccountSettingKey.isFirstSeePhoneGetsLost, Boolean.valueOf(true))) {
            preferences.put(AccountSettingKey.isFirstSeePhoneGetsLost, Boolean.valueOf(false));
            pendingGuide = true;
            if (!preferences.get(AccountSettingKey.isGuideDone, Boolean.valueOf(false))) {
                preferences.put(AccountSettingKey.isGuideDone, Boolean.valueOf(true));
            }
        }
        findViewById(R.id.main_top_layout).setVisibility(View.GONE);
        // The top layout is gone at once, while the bottom panel only plays its out animation
        // here; what happens when it ends is left to MainLayoutAnimationListener.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.main_bottom_out);
        bottomPanel.startAnimation(animation);
        animation.setAnimationListener(new MainLayoutAnimationListener(this));
    }

    /**
     * Plays the bottom-in animation on the swipe handle; every path that finds the bottom panel
     * GONE (menu button, back key, swipe handle touch) comes through here.
     */
    private void animateSwipeHandle() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.main_bottom_in);
        swipeHandle.startAnimation(animation);
        animation.setAnimationListener(new MainStartAnimListener(this));
    }

    /**
     * One-time hint played from onResume, which stores isPhoneGetsLostAnimPlayed right after.
     */
    private void animateLeftHint() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_hint_in);
        leftHintImage.startAnimation(animation);
        animation.setAnimationListener(new GuideStartAnimListener(this));
    }

    /**
     * The close button appears with its frame animation running; onWindowFocusChanged treats a
     * running guideAnimation as the cue to show the notice popup, and tapping the button stops it.
     */
    private void startGuideAnimation() {
        guideCloseButton.setVisibility(View.VISIBLE);
        guideAnimation.start();
    }

    /**
     * The OK button and the whole content both route taps to onClick, which dismisses the notice
     * and marks the guide done. Being neither focusable nor outside-touchable, the popup stays
     * until one of them is tapped; anchorView only supplies the window for the top-right
     * placement.
     */
    private void showNoticePopup() {
        View popupContent = View.inflate(this, R.layout.guide_first_run_notice, null);
        View okButton = popupContent.findViewById(R.id.main_notice_ok);
        okButton.setOnClickListener(this);
        popupContent.setOnClickListener(this);
        TextView noticeText = (TextView) popupContent.findViewById(R.id.main_notice_text);
        String text = getResources().getString(R.string.guide_first_run_notice);
        noticeText.setText(Html.fromHtml(text));
        // The window is built once and reused until dismissNoticePopup clears the field.
        if (null == noticePopup) {
            noticePopup = new PopupWindow(popupContent, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        noticePopup.update();
        noticePopup.setTouchable(true);
        noticePopup.setFocusable(false);
        noticePopup.setOutsideTouchable(false);
        noticePopup.showAtLocation(anchorView, Gravity.TOP | Gravity.RIGHT, 0, 0);
    }

    /**
     * Does nothing when no popup is showing, so onClick and onDestroy can call it unconditionally;
     * nulling the field lets the next showNoticePopup build a new window.
     */
    private void dismissNoticePopup() {
        if ((null != noticePopup) && noticePopup.isShowing()) {
            noticePopup.dismiss();
            noticePopup = null;
        }
    }

    /**
     * The message follows the current membership and is redone in onResume while the popup shows;
     * the sign-in label is drawn underlined, and the popup sits PopupHelper.dipToPx(this, 80)
     * pixels below the top of the root view.
     */
    final void showMemberPopup() {
        View popupContent = View.inflate(this, R.layout.main_guide_member_popup, null);
        popupContent.setOnClickListener(this);
        popupText = (TextView) popupContent.findViewById(R.id.guide_message);
        popupText.setText(AccountHelper.isMember(this) ? R.string.account_msg_you_are_member : R.string.account_msg_you_are_not_member);
        TextView signInMenuButton = (TextView) popupContent.findViewById(R.id.menu_signin);
        signInMenuButton.getPaint().setFlags(TextPaint.UNDERLINE_TEXT_FLAG);
        signInMenuButton.getPaint().setAntiAlias(true);
        popupContent.findViewById(R.id.later).setOnClickListener(this);
        if (null == memberPopup) {
            memberPopup = new PopupWindow(popupContent, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        memberPopup.update();
        memberPopup.setTouchable(true);
        memberPopup.setFocusable(false);
        memberPopup.setOutsideTouchable(false);
        memberPopup.showAtLocation((View) findViewById(R.id.root), Gravity.TOP, 0, PopupHelper.dipToPx(this, 80));
    }

    /**
     * Only a showing popup is dismissed, and only then does the drawer slide back out, so repeated
     * calls from onClick, onResume and onDestroy run that animation at most once per popup.
     */
    private void dismissMemberPopup() {
        if ((null != memberPopup) && memberPopup.isShowing()) {
            memberPopup.dismiss();
            memberPopup = null;
            animateDrawerOut();
        }
    }

    /**
     * Slides drawerView down by dipToPx(this, 40) pixels over 300 ms, and setFillAfter keeps it
     * there afterwards; it moves only while no member popup exists, though DrawerInAnimListener is
     * attached in either case.
     */
    final void animateDrawerIn() {
        int pixels = PopupHelper.dipToPx(this, 40);
        Animation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, pixels);
        translateAnimation.setDuration(300);
        translateAnimation.setFillAfter(true);

        if (null == memberPopup) {
            drawerView.startAnimation(translateAnimation);
        }
        translateAnimation.setAnimationListener(new DrawerInAnimListener(this));
    }

    /**
     * Mirror of animateDrawerIn: from the same offset back to 0, with fill enabled so the drawer
     * comes to rest at its layout position.
     */
    private void animateDrawerOut() {
        int pixels = PopupHelper.dipToPx(this, 40);
        Animation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, pixels,
                Animation.ABSOLUTE, 0);

        translateAnimation.setDuration(300);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        drawerView.startAnimation(translateAnimation);
    }

    /**
     * Runs on every focus gain: shows the banner, starts its frame animation and sends its taps to
     * onClick, which calls InsuranceHelper.open. The background must be an AnimationDrawable or
     * the cast throws.
     */
    private void showInsuranceBanner() {
        insuranceBanner = (ImageView) findViewById(R.id.main_insurance_banner);
        insuranceBanner.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) insuranceBanner.getBackground();
        animationDrawable.start();
        insuranceBanner.setOnClickListener(this);
    }

    /**
     * Hands every event to the gesture detector before normal dispatch, so a fling is seen over
     * any child view; the detector's result is ignored, so children still get the event.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void onClick(View v) {
        // A new Handler is made per click; only the smart finder case uses it.
        Handler handler = new Handler();
        switch (v.getId()) {
            case R.id.menu_button:
            case R.id.main_menu: {
                // Each feature case logs its event code through both EventLog and EventTracker
                // before acting.
                EventLog.logWithTimestamp("1306");
                EventTracker.logEvent(getApplicationContext(), "1306");
                // Only VISIBLE and GONE are acted on; an INVISIBLE panel makes this button do
                // nothing beyond logging.
                if (bottomPanel.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                }
                if (bottomPanel.getVisibility() == View.GONE) {
                    animateSwipeHandle();

                }
                break;
            }
            case R.id.main_button_findphone: {
                EventLog.logWithTimestamp("1302");
                EventTracker.logEvent(getApplicationContext(), "1302");
                startActivity(new Intent(this, FindPhoneActivity.class));
                break;
            }
            case R.id.main_button_smartfinder: {
                EventLog.logWithTimestamp("1301");
                EventTracker.logEvent(getApplicationContext(), "1301");
                Intent intent = new Intent(this, SmartFinderActivity.class);

                // If the first-run animation is still running when tapped, it counts as played:
                // the flag is stored, SmartFinderActivity gets it as an extra keyed by the enum's
                // toString, and StopHideRunnable runs 500 ms later.
                if (smartFinderAnimation.isRunning()) {
                    preferences.put(AccountSettingKey.isSmartFinderAnimPlayed, Boolean.valueOf(true));
                    intent.putExtra(AccountSettingKey.isSmartFinderAnimPlayed.toString(), true);
                    handler.postDelayed(new StopHideRunnable(this), 500);
                }
                startActivity(intent);
                break;
            }
            case R.id.main_button_contact: {
                EventLog.logWithTimestamp("1303");
                EventTracker.logEvent(getApplicationContext(), "1303");
                startActivity(new Intent(this, FindMyContactsActivity.class));
                break;
            }
            case R.id.main_button_wipedata: {
                EventLog.logWithTimestamp("1304");
                EventTracker.logEvent(getApplicationContext(), "1304");
                startActivity(new Intent(getApplicationContext(), WipeDataActivity.class));
                break;
            }
            case R.id.main_button_wheretovisit: {
                EventLog.logWithTimestamp("1305");
                EventTracker.logEvent(getApplicationContext(), "1305");
                startActivity(new Intent(getApplicationContext(), TrackingActivity.class));
                break;
            }
            case R.id.main_insurance_banner: {
                EventLog.logWithTimestamp("2400");
                EventTracker.logEvent(getApplicationContext(), "2400");
                InsuranceHelper.open(this);
                break;
            }
            // The close button, the notice body and its OK button all end the first-run guide: the
            // notice goes, isGuideDone is stored and the close-button animation stops; falling
            // through, they also open the options list and close any member popup.
            case R.id.insurance_close_btn:
            case R.id.main_notice_layout:
            case R.id.main_notice_ok:
                dismissNoticePopup();
                preferences.put(AccountSettingKey.isGuideDone, Boolean.valueOf(true));
                if (guideAnimation.isRunning()) {
                    guideAnimation.stop();
                    guideCloseButton.setVisibility(View.GONE);
                }
                //$FALL-THROUGH$
            // 选项菜单
            case R.id.main_btn_more: {
                EventLog.logWithTimestamp("2000");
                EventTracker.logEvent(getApplicationContext(), "2000");
                // The options list is anchored to the more button, and its item taps go to
                // itemClickListener.
                PopupHelper.showListPopup(this, new MenuAdapter(this), itemClickListener, anchorView);
                dismissMemberPopup();
                break;
            }
            // Tapping the member popup body closes it and opens the sign-in choice screen.
            case R.id.member_guide_layout:
                dismissMemberPopup();
                startActivity(new Intent(this, SignInChoiceActivity.class));
                break;
            case R.id.later:
                dismissMemberPopup();
                // Keeps the drawer guide from coming back for the rest of this activity's life.
                popupDismissed = true;
                break;
            default:
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView has to come before the findViewById calls, and preferences must be
        // assigned here because onResume and onWindowFocusChanged, which follow onCreate, read it
        // straight away.
        setContentView(R.layout.main_layout);
        instance = this;
        tipTexts = getResources().getStringArray(R.array.smart_finder_tips);

        preferences = ServiceLocator.getInstance(this).settings;

        leftHintImage = (ImageView) findViewById(R.id.left_hint);
        swipeHandle = (ImageView) findViewById(R.id.main_swipe_handle);
        statusText = (TextView) findViewById(R.id.main_smartfinder_status);
        headerView = findViewById(R.id.main_header_layout);
        topButton = findViewById(R.id.main_menu);
        bottomPanel = findViewById(R.id.main_bottom_layout);
        anchorView = findViewById(R.id.main_btn_more);
        drawerView = findViewById(R.id.menu_button);

        anchorView.setVisibility(View.VISIBLE);
        anchorView.setOnClickListener(this);
        topButton.setOnClickListener(this);
        // The activity is both context and listener; dispatchTouchEvent feeds this detector.
        gestureDetector = new GestureDetector(this, this);
        // The bottom panel has a touch listener, but onTouch returns false for it, leaving its
        // gestures to the detector.
        bottomPanel.setOnTouchListener(this);
        bottomPanel.setLongClickable(true);
        // The swipe handle's touches are handled in onTouch, which consumes MOVE and UP.
        swipeHandle.setOnTouchListener(this);
        swipeHandle.setOnClickListener(this);
        drawerView.setOnClickListener(this);
        findViewById(R.id.btn_back).setVisibility(View.GONE);
        findViewById(R.id.main_button_smartfinder).setOnClickListener(this);
        findViewById(R.id.main_button_findphone).setOnClickListener(this);
        findViewById(R.id.main_button_contact).setOnClickListener(this);
        findViewById(R.id.main_button_wipedata).setOnClickListener(this);
        findViewById(R.id.main_button_wheretovisit).setOnClickListener(this);

        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText(R.string.app_name);
        titleTextView.setPadding(PopupHelper.dipToPx(this, 10), 0, 0, 0);
        ((TextView) findViewById(R.id.main_member_tip)).setText(Html.fromHtml(getString(R.string.account_guide_msg_you_are_not_member)));
        firstRunAnimView = (ImageView) findViewById(R.id.main_smartfinder_anim);
        // Both backgrounds must be AnimationDrawables in the layout, or these casts throw
        // ClassCastException.
        smartFinderAnimation = (AnimationDrawable) firstRunAnimView.getBackground();
        guideCloseButton = (ImageView) findViewById(R.id.insurance_close_btn);
        guideAnimation = (AnimationDrawable) guideCloseButton.getBackground();
        guideCloseButton.setOnClickListener(this);

        // Asks MainService to start each time this screen is created.
        startService(MainService.createCommandIntent(getApplicationContext(), MainService.CMD_START));

        // Event 1300 is logged with 1 when the smart finder switch is off and 2 when it is on.
        boolean isSmartFinderOn = SmartFinderSettings.getSmartFinderSwitch(this);
        if (!isSmartFinderOn) {
            EventLog.logInt("1300", 1);
            EventTracker.logEvent(getApplicationContext(), "1300", "1");
        } else {
            EventLog.logInt("1300", 2);
            EventTracker.logEvent(getApplicationContext(), "1300", "2");
        }

        handleSubscribeIntent(getIntent());

    }

    @Override
    protected void onDestroy() {
        // Closing the screen settles every first-run flag still at its initial value, so the
        // guides they gate are not replayed on the next launch; each flag is written only while it
        // differs from its final value.
        super.onDestroy();
        instance = null;
        if (preferences.get(AccountSettingKey.isFirstEnterMainActivity, Boolean.valueOf(true))) {
            preferences.put(AccountSettingKey.isFirstEnterMainActivity, Boolean.valueOf(false));
        }
        if (preferences.get(AccountSettingKey.isFirstSeePhoneGetsLost, Boolean.valueOf(true))) {
            preferences.put(AccountSettingKey.isFirstSeePhoneGetsLost, Boolean.valueOf(false));
        }
        if (!preferences.get(AccountSettingKey.isGuideDone, Boolean.valueOf(false))) {
            preferences.put(AccountSettingKey.isGuideDone, Boolean.valueOf(true));
        }
        if (!preferences.get(AccountSettingKey.isSmartFinderAnimPlayed, Boolean.valueOf(false))) {
            preferences.put(AccountSettingKey.isSmartFinderAnimPlayed, Boolean.valueOf(true));
        }
        // Popups attached to this window are dismissed before it goes; dismissing the member popup
        // also plays the drawer-out animation.
        dismissNoticePopup();
        dismissMemberPopup();
        popupDismissed = false;
    }

    /**
     * Of the gesture callbacks only onFling acts; the others do nothing, and whatever the detector
     * returns is ignored by dispatchTouchEvent.
     */
    public boolean onDown(MotionEvent e) {
        return false;
    }

    /**
     * A downward fling hides a visible bottom panel when it ends above the bottom fifth of the
     * display, covers more than 150 px and has vertical speed above 100. On a 1920 px display the
     * cut-off is 1920*4/5 = 1536, so a fling from y 300 to 500 at 800 px/s hides the panel, while
     * one ending at 1600 is ignored. The fling is reported as handled in every case.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float y1 = e1.getY();
        float y2 = e2.getY();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        // Integer math: the cut-off is rounded down before the compare.
        if (y2 >= (height * 4 / 5)) {
            return true;
        }
        if ((y2 > y1) && ((y2 - y1) > 150)) {
            if (velocityY > 100) {
                // The hide also needs topButton to be clickable.
                if (topButton.isClickable() && (bottomPanel.getVisibility() == View.VISIBLE)) {
                    hideBottomPanel();
                }
            }
        }
        return true;
    }

    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back first restores a hidden panel and stops there.
            if (bottomPanel.getVisibility() == View.GONE) {
                animateSwipeHandle();
                return true;
            }
            // The exit dialog appears only while the stored exitAppTimes count (default 1) is 1, 2
            // or 3, and at most once per instance; each showing adds one. After three showings the
            // count reads 4, and from then on back presses go straight to the press-again path.
            if (!exitDialogShown) {
                int exitTimes = preferences.get(AccountSettingKey.exitAppTimes, 1);
                switch (exitTimes) {
                    case 1:
                    case 2:
                    case 3:
                        final Dialog dialog = new Dialog(MainActivity.this, R.style.exitDialogTheme);

                        View view = View.inflate(this, R.layout.exit_dialog, null);
                        view.findViewById(R.id.exit_dialog_title).setVisibility(View.GONE);
                        ((TextView) view.findViewById(R.id.exit_dialog_content)).setText(Html.fromHtml(getString(R.string.exit_dialog_tip)));
                        Button cancelButton = (Button) view.findViewById(R.id.exit_dialog_cancel_btn);
                        cancelButton.setText(R.string.exit_dialog_btn_exit);
                        cancelButton.setOnClickListener(new ExitDialogClickListener(this, dialog));
                        dialog.setContentView(view);
                        dialog.show();
                        exitDialogShown = true;
                        preferences.put(AccountSettingKey.exitAppTimes, exitTimes + 1);
                        return false;
                }
            }

            // Press-again path: the first press shows a toast and sends message 0 to exitHandler
            // after 2000 ms; a press while backPressed is still true finishes the activity.
            if (!backPressed) {
                backPressed = true;
                Toast.makeText(MainActivity.this, R.string.exit_prompt, Toast.LENGTH_SHORT).show();
                exitHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs the subscribe check on the re-delivered intent before the base class handles it.
        handleSubscribeIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // EventTracker gets matching pause and resume calls from these two callbacks.
        EventTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackResume(this);

        // Nothing in the guide chain runs until isSmartFinderAnimPlayed has been stored, which
        // onClick and onDestroy do.
        if (preferences.get(AccountSettingKey.isSmartFinderAnimPlayed, Boolean.valueOf(false))) {
            boolean isSmartFinderOpen = SmartFinderSettings.getSmartFinderSwitch(this);

            // Smart finder on: the close-button animation starts once, guarded by
            // isUninstallTipShowed; the next focus gain then shows the notice popup.
            if (isSmartFinderOpen) {
                if (!preferences.get(AccountSettingKey.isUninstallTipShowed, Boolean.valueOf(false))) {
                    preferences.put(AccountSettingKey.isUninstallTipShowed, Boolean.valueOf(true));
                    startGuideAnimation();
                }
            } else if (preferences.get(AccountSettingKey.isFirstSeePhoneGetsLost, Boolean.valueOf(true))) {
                if (!preferences.get(AccountSettingKey.isPhoneGetsLostAnimPlayed, Boolean.valueOf(false))) {
                    animateLeftHint();
                    preferences.put(AccountSettingKey.isPhoneGetsLostAnimPlayed, Boolean.valueOf(true));
                }
            } else {
                // Otherwise, once a first panel hide has armed pendingGuide, a user with no stored
                // username gets the drawer guide unless the member popup was dismissed or already
                // exists.
                if (!pendingGuide) {
                } else {
                    boolean isLoggedIn = !TextUtils.isEmpty(ServiceLocator.getInstance(this).accountSettings.get(AccountKey.USERNAME, ""));
                    if (!isLoggedIn) {
                        // Returning here leaves the rest of onResume unrun, including the member
                        // task, the log tip and the status text below.
                        if (((noticePopup != null) && noticePopup.isShowing())
                                || !preferences.get(AccountSettingKey.isGuideDone, Boolean.valueOf(false))) {
                            return;
                        }

                        if (!popupDismissed) {
                            if (null == memberPopup) {
                                animateDrawerIn();
                            }
                        }
                        // pendingGuide is cleared only for a user with no username; with a
                        // username it stays armed.
                        pendingGuide = false;
                    }
                }
            }
        }
        // memberTask runs 100 ms later on exitHandler while isShouldGuideMember is set;
        // showLoginPrompt clears that flag.
        if (preferences.get(AccountSettingKey.isShouldGuideMember, Boolean.valueOf(false))) {
            exitHandler.postDelayed(memberTask, 100);
        }
        // The new-log marker and the smart finder status are refreshed on every resume that gets
        // this far.
        boolean hasNewLog = ServiceLocator.getInstance(this).logSettings.get(LogKeys.has_new_log, Boolean.valueOf(false));
        findViewById(R.id.new_log_tip).setVisibility(hasNewLog ? View.VISIBLE : View.GONE);
        boolean smartFinderOn = SmartFinderSettings.getSmartFinderSwitch(this);
        statusText.setText(smartFinderOn ? R.string.smartfinder_status_on : R.string.smartfinder_status_off);
        // Membership may have changed while away, so an open member popup gets its message redone.
        if ((memberPopup != null) && memberPopup.isShowing()) {
            popupText.setText(AccountHelper.isMember(this) ? R.string.account_msg_you_are_member : R.string.account_msg_you_are_not_member);
        }
        // Avoid open dialog after user already logged in.
        if (!TextUtils.isEmpty(ServiceLocator.getInstance(this).accountSettings.get(AccountKey.USERNAME, ""))) {
            dismissMemberPopup();
        }
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    public void onShowPress(MotionEvent e) {
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Only the swipe handle tracks its own gesture. An upward move of more than 10 px (press at
     * 200, move to 185) or a release within 5 px of the press restores a hidden panel. Other
     * views, such as the bottom panel, leave the event to the gesture detector, which
     * dispatchTouchEvent has already given it, and do not consume it.
     */
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumeEvent = false;
        int id = v.getId();

        switch (id) {
            case R.id.main_swipe_handle:
                switch (event.getAction()) {
                    // DOWN is not consumed, so the handle's own touch handling still runs and
                    // keeps the gesture coming; only the start Y is kept.
                    case MotionEvent.ACTION_DOWN: {
                        touchStartY = event.getY();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        float currentY = event.getY();
                        if (((touchStartY - currentY) > 10) && (touchStartY > currentY)) {
                            if (bottomPanel.getVisibility() == View.GONE) {
                                animateSwipeHandle();
                            }
                        }
                        // Consuming MOVE and UP keeps them from the handle's own onTouchEvent, so
                        // a tap does not reach its click listener; the UP branch below stands in
                        // for the tap.
                        consumeEvent = true;
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        float currentY = event.getY();
                        if ((Math.abs(touchStartY - currentY) < 5) && (bottomPanel.getVisibility() == View.GONE)) {
                            animateSwipeHandle();
                        }
                        consumeEvent = true;
                        break;
                    }
                }

                break;

            default: {
                break;
            }
        }

        return consumeEvent;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on focus gain and loss alike; the first-entry block below runs only while
        // isFirstEnterMainActivity is still true, and clears it even when the switch is on and
        // nothing plays.
        if (hasFocus) {
            showInsuranceBanner();
        }
        if (preferences.get(AccountSettingKey.isFirstEnterMainActivity, Boolean.valueOf(true))) {
            boolean smartFinderOn = SmartFinderSettings.getSmartFinderSwitch(this);
            if (!smartFinderOn) {
                firstRunAnimView.setVisibility(View.VISIBLE);
                smartFinderAnimation.start();
            }
            preferences.put(AccountSettingKey.isFirstEnterMainActivity, Boolean.valueOf(false));
        }
        // A focus gain while the close-button animation started by onResume is running puts the
        // notice popup up and closes any member popup.
        if (hasFocus && guideAnimation.isRunning()) {
            showNoticePopup();
            dismissMemberPopup();
        } else {
            if (hasFocus) {
                // Same drawer rule as onResume, but not gated by pendingGuide: a focus gain by a
                // user with no stored username can slide the drawer in.
                boolean isLoggedIn = !TextUtils.isEmpty(ServiceLocator.getInstance(this).accountSettings.get(AccountKey.USERNAME, ""));
                if (!isLoggedIn) {
                    // Skip while the notice popup is showing or the guide is not done yet.
                    if (((noticePopup != null) && noticePopup.isShowing()) || !preferences.get(AccountSettingKey.isGuideDone, Boolean.valueOf(false))) {
                        return;
                    }

                    if (!popupDismissed) {
                        if (null == memberPopup) {
                            animateDrawerIn();
                        }
                    }
                }
            }
            super.onWindowFocusChanged(hasFocus);
        }
    }
}
