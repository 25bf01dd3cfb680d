/*
 * An untitled loading dialog: a text line and an image that spins with the loading animation each
 * time show runs. The dialog is its own cancel listener. Cancelling calls the onCancelled hook,
 * which is empty here and can be overridden, and then dismiss. dismiss notifies an optional
 * LoadingCallback before closing. Key events go to a LoadingKeyListener.
 */
package com.melrelix.insurance.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrelix.insurance.R;

public class LoadingDialog extends Dialog implements
        DialogInterface.OnCancelListener {

    private Context context;
    private LoadingCallback callback = null;
    private ImageView progressBar;
    private TextView messageView = null;
    Animation spinAnimation = null;
    /**
     * A field initializer, so it exists before the constructor body registers it as the key
     * listener.
     */
    private DialogInterface.OnKeyListener keyListener = new LoadingKeyListener(this);

    public void onCancelled() {
    }

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_style);
        // Must come before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.is_loading_process_dialog_anim);
        this.messageView = (TextView) this.findViewById(R.id.loading_text);
        this.progressBar = (ImageView) this
                .findViewById(R.id.loading_process_dialog_progressBar);

        this.context = context;
        spinAnimation = AnimationUtils.loadAnimation(this.context,
                R.anim.loading);
        this.setOnKeyListener(this.keyListener);
        this.setOnCancelListener(this);
    }

    public void setMessage(String text) {
        this.messageView.setText(text);
    }

    public void dismiss() {
        // The callback is optional. When it is null, dismiss simply closes the dialog.
        if (this.callback != null) {
            this.callback.onDismissed();
        }
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        onCancelled();
        this.dismiss();

    }


    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void show() {
        if (progressBar != null) {
            // Clearing first makes every show restart the spin from the beginning instead of
            // continuing a previous run.
            progressBar.clearAnimation();
            progressBar.startAnimation(spinAnimation);
        }
        super.show();
    }

}
