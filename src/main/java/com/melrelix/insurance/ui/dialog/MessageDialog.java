/*
 * Three constructors build two different screens. The Handler constructor shows a phone-number
 * form: the field is prefilled from an encrypted stored value, and a text watcher, a clear button
 * and left/right listeners are wired in. The right listener also gets the warning view and the
 * handler. The string constructors use a two-button layout with title and message, with the icon
 * and progress bar hidden. The four-argument form hides the right button. Every constructor ends
 * by sizing the window to 90% of the display width. showMessage builds the single-button form from
 * string resources and shows it.
 */
package com.melrelix.insurance.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelix.insurance.R;
import com.melrelix.insurance.util.AppConfig;
import com.melrelix.insurance.util.PreferenceStore;
import com.melrelix.insurance.util.SettingKey;

public class MessageDialog extends Dialog {

    private TextView titleView;
    private TextView messageText;
    private RelativeLayout leftButton;
    private RelativeLayout rightButton;
    private WebView webView;
    private ImageView iconView;
    private ImageView imageView;
    private ProgressBar progressBar;
    private LinearLayout messageLayout;
    private TextView leftButtonText;
    private TextView rightButtonText;

    /**
     * Read only by onKeyDown. While it is null, a back press sends no message.
     */
    private Handler handler=null;
    /**
     * 构造函数.
     *
     * @param context
     * @param handler
     */
    public MessageDialog(final Context context, final Handler handler) {
        super(context, R.style.dialog_style);

        // The phone form's title always comes from this fixed string resource, not from a
        // parameter.
        String title = context.getString(R.string.IS_home_policy_bind_phonenumber_title);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.is_phone_number_dialog_activity);
        setCancelable(true);
        final TextView warnLayout = (TextView) this.findViewById(R.id.warrning_layout);
        final EditText etPhone = (EditText) this.findViewById(R.id.phone_number);

        final ImageView ivClearPhone = (ImageView) this.findViewById(R.id.clear_phonenumber);
        PreferenceStore prefs = AppConfig.getInstance(context).preferences;
        // Asks for the soft keyboard to be shown whenever this window gets focus, so the number
        // can be typed at once.
        getWindow()
                .setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The watcher is attached before the stored number is set. That text therefore also goes
        // through the watcher and can update the warning view right away.
        etPhone.addTextChangedListener(new PhoneNumberWatcher(this, warnLayout));

        // Decrypted from preferences. The empty-string default covers the case where nothing was
        // saved.
        etPhone.setText(prefs.getDecrypted(SettingKey.user_input_phone_crypt, ""));
        ivClearPhone.setOnClickListener(new ClearPhoneClickListener(this, etPhone));

        // Moves the cursor to the end of the prefilled number. This must follow setText, or the
        // length would be that of the old text.
        etPhone.setSelection(etPhone.getText().length());

        final Button bLeft = (Button) this.findViewById(R.id.button_left);
        final Button bRight = (Button) this.findViewById(R.id.button_right);
        titleView = (TextView) this.findViewById(R.id.title_text);
        this.titleView.setText(title);

        bLeft.setOnClickListener(new LeftClickListener(this));
        bRight.setOnClickListener(new RightClickListener(this, etPhone, warnLayout, handler));

        setOnCancelListener(new CancelListener(this));
        adjustWidth();
    }

    public MessageDialog(final Context context, String title, String message, String left) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.is_dialog_2button);
        setCancelable(true);

        // The web view, image and message layout are looked up only in the string constructors, so
        // their getters return null on the phone form.
        webView = (WebView) this.findViewById(R.id.webview);
        webView.setBackgroundColor(context.getResources().getColor(R.color.is_translucent_background));
        imageView = (ImageView) this.findViewById(R.id.image);
        messageLayout = (LinearLayout) this.findViewById(R.id.msg_view);
        leftButtonText = (TextView) this.findViewById(R.id.left_button_text);
        rightButtonText = (TextView) this.findViewById(R.id.right_button_text);
        leftButtonText.setText(left);
        leftButton = (RelativeLayout) this.findViewById(R.id.left_button);
        rightButton = (RelativeLayout) this.findViewById(R.id.right_button);
        // The single-button form hides the right button. setButtonsListener still attaches a
        // listener to it.
        rightButton.setVisibility(View.GONE);

        messageText = (TextView) this.findViewById(R.id.text);
        messageText.setText(message);

        titleView = (TextView) this.findViewById(R.id.title_text);
        titleView.setText(title);

        iconView = (ImageView) this.findViewById(R.id.icon);
        iconView.setVisibility(View.GONE);
        progressBar = (ProgressBar) this.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        adjustWidth();
    }

    public MessageDialog(final Context context, String title, String message, String left, String right) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.is_dialog_2button);
        setCancelable(true);

        webView = (WebView) this.findViewById(R.id.webview);
        webView.setBackgroundColor(context.getResources().getColor(R.color.is_translucent_background));
        imageView = (ImageView) this.findViewById(R.id.image);
        messageLayout = (LinearLayout) this.findViewById(R.id.msg_view);
        leftButtonText = (TextView) this.findViewById(R.id.left_button_text);
        rightButtonText = (TextView) this.findViewById(R.id.right_button_text);
        leftButtonText.setText(left);
        rightButtonText.setText(right);
        leftButton = (RelativeLayout) this.findViewById(R.id.left_button);
        rightButton = (RelativeLayout) this.findViewById(R.id.right_button);

        messageText = (TextView) this.findViewById(R.id.text);
        messageText.setText(message);

        titleView = (TextView) this.findViewById(R.id.title_text);
        titleView.setText(title);

        iconView = (ImageView) this.findViewById(R.id.icon);
        iconView.setVisibility(View.GONE);
        progressBar = (ProgressBar) this.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);
        adjustWidth();
    }

    public static void showMessage(Context context, int message, int title, int button) {
        showMessage(context, message, title, button, null);
    }

    public static void showMessage(Context context, int message, int title, int button, View.OnClickListener leftListener) {
        MessageDialog md = new MessageDialog(context, context.getString(title),
                context.getString(message), context.getString(button));
        // Without a caller listener, both buttons get the dismiss-on-left listener. A supplied
        // listener replaces only the left button's.
        if(leftListener == null) md.setButtonsListener(new DismissOnClickListener(md));
        else md.setLeftButtonListener(leftListener);
        md.show();
    }

    /**
     * adjust dialog width.
     */
    private void adjustWidth() {
        Window window = getWindow();
        Display	display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Integer arithmetic: a 1080-pixel-wide display gives 1080 * 9 / 10 = 972 pixels. The
        // height wraps the content.
        p.width = display.getWidth() * 9 / 10;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }

    public WebView getWebView() {
        return webView;
    }

    public void setButtonsListener(View.OnClickListener l) {
        // leftButton and rightButton are set only by the string constructors, so on the phone form
        // these calls would hit null.
        leftButton.setOnClickListener(l);
        rightButton.setOnClickListener(l);
    }

    public LinearLayout getMessageLayout(){
        return messageLayout;
    }
    public void setLeftButtonListener(View.OnClickListener l) {
        leftButton.setOnClickListener(l);
    }
    public void setRightButtonListener(View.OnClickListener l) {
        rightButton.setOnClickListener(l);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, when a handler is present, a message with what 12 and arg1 38 is sent first.
        // super still runs, so the usual back handling follows.
        if(KeyEvent.KEYCODE_BACK == keyCode && null != handler) {
            Message msg = new Message();
            msg.what = 12;
            msg.arg1 = 38;
            handler.sendMessage(msg);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
