/*
 * A fluent builder that collects dialog options in a DialogParams and, in create, copies them into
 * a new CustomDialog's controller through params.apply. Every setter returns the builder, so calls
 * chain. A later call for the same option overwrites the earlier value. The overloads that take
 * resource ids resolve the text immediately, through the builder's context.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.Context;
import android.view.View;

import com.melrelix.insurance.R;

public class CustomDialogBuilder {
    
    private final Context context;
    private DialogParams     params;
    
    public CustomDialogBuilder(Context context) {
        this.context = context;
        params = new DialogParams(context);
    }
    
    public CustomDialog create() {
        // Params stay in the builder, so calling create twice gives two dialogs configured alike.
        CustomDialog dialog = new CustomDialog(context, R.style.dialog_style);
        params.apply(dialog.controller);
        return dialog;
    }
    
    public CustomDialogBuilder setIcon(int iconRes) {
        params.iconRes = iconRes;
        return this;
    }
    
    /**
     * The resource form fills positiveResText and positiveResListener, which are separate from the
     * fields set by setPositiveButton(String, ...). Which pair reaches the controller is decided
     * by DialogParams.apply.
     */
    public CustomDialogBuilder setPositiveButtonRes(int textId, android.content.DialogInterface.OnClickListener listener) {
        // The resource must be plain text. getText returns a CharSequence, and styled text is not
        // a String, so the cast would throw ClassCastException.
        params.positiveResText = (String) context.getText(textId);
        params.positiveResListener = listener;
        return this;
    }
    
    public CustomDialogBuilder setOnCancelListener(
            android.content.DialogInterface.OnCancelListener listener) {
        params.cancelListener = listener;
        return this;
    }
    
    public CustomDialogBuilder setOnKeyListener(
            android.content.DialogInterface.OnKeyListener listener) {
        params.keyListener = listener;
        return this;
    }
    
    public CustomDialogBuilder setTitle(String title) {
        params.title = title;
        return this;
    }
    
    public CustomDialogBuilder setPositiveButton(String text, android.content.DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }
    
    public CustomDialogBuilder setCustomView(View view) {
        params.customView = view;
        return this;
    }
    
    public CustomDialogBuilder setCancelable(boolean flag) {
        params.cancelable = flag;
        return this;
    }
    
    public CustomDialogBuilder setMessageRes(int textId) {
        // Same rule as the title and button resources: unstyled strings only, or the String cast
        // throws.
        params.message = (String) context.getText(textId);
        return this;
    }
    
    public CustomDialogBuilder setTitleRes(int textId) {
        params.title = (String) context.getText(textId);
        return this;
    }
    
    /**
     * An int overload that forwards to setTitleRes, so setTitle(R.string.x) resolves the resource
     * rather than being treated as text.
     */
    public CustomDialogBuilder setTitle(int textId) {
        return setTitleRes(textId);
    }
    
    public CustomDialogBuilder setMessage(int textId) {
        return setMessageRes(textId);
    }
    
    public CustomDialogBuilder setMessage(String message) {
        params.message = message;
        return this;
    }
    
    public CustomDialogBuilder setPositiveButton(int textId, android.content.DialogInterface.OnClickListener listener) {
        return setPositiveButtonRes(textId, listener);
    }
    
    public CustomDialogBuilder setNegativeButton(String text, android.content.DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }
    
}
