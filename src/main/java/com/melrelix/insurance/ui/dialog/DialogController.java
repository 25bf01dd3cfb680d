/*
 * Holds a custom dialog's settings and, in apply, writes them into a layout inflated once in the
 * constructor. Any section without data is hidden. The setters only store values; nothing changes
 * on screen until apply runs, which CustomDialog does in onCreate. Button and list clicks go to
 * listener classes that receive this controller. That is how they reach the package-private
 * listener fields and the dialog.
 */
package com.melrelix.insurance.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melrelix.insurance.R;

public class DialogController {
    
    /**
     * Inflated with no parent. It becomes the dialog's content only when CustomDialog calls
     * setContentView with it.
     */
    public View  view;
    private View customView;
    private int  iconRes;
    private String title;
    private String positiveText;
    private boolean cancelable;
    private String message;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnKeyListener    keyListener;
    private String negativeText;
    private CharSequence[] singleChoiceItems;
    private CharSequence[] multiChoiceItems;
    private boolean[]      multiChoiceChecked;
    private int            singleChoiceIndex;
    DialogInterface.OnClickListener        positiveListener;
    DialogInterface.OnClickListener        negativeListener;
    DialogInterface.OnClickListener        singleChoiceListener;
    DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    private final Context context;
    final DialogInterface dialog;
    
    public DialogController(Context context, DialogInterface dialogInterface) {
        this.context = context;
        this.dialog = dialogInterface;
        LayoutInflater layoutinflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutinflater.inflate(R.layout.is_custom_dialog, null);
    }
    
    public void apply() {
        
        // An iconRes of 0 means no icon was set, since real resource ids are nonzero. The icon
        // view is then removed from the layout.
        if (iconRes != 0) {
            ((ImageView) view.findViewById(R.id.dialog_icon))
                    .setBackgroundResource(iconRes);
        } else {
            view.findViewById(R.id.dialog_icon).setVisibility(View.GONE);
        }
        
        if (title != null) {
            ((TextView) view.findViewById(R.id.title)).setText(title);
        } else {
            ((LinearLayout) view.findViewById(R.id.title_layout))
                    .setVisibility(View.GONE);
        }
        
        if (positiveText != null) {
            ((Button) view.findViewById(R.id.positiveButton))
                    .setText(positiveText);
            // A positive text with a null listener still shows the button, but pressing it does
            // nothing.
            if(positiveListener != null)
                ((Button) view.findViewById(R.id.positiveButton))
                    .setOnClickListener(new PositiveButtonListener(this));
        } else {
            view.findViewById(R.id.positiveButton).setVisibility(View.GONE);
        }
        
        // The negative button gets its wrapper listener whenever it has text, even if
        // negativeListener is null.
        if (negativeText != null) {
            ((Button) view.findViewById(R.id.negativeButton))
                    .setText(negativeText);
            ((Button) view.findViewById(R.id.negativeButton))
                    .setOnClickListener(new NegativeButtonListener(this));
        } else {
            view.findViewById(R.id.negativeButton).setVisibility(View.GONE);
        }
        
        // The whole button bar is hidden when both listeners are null, even if button texts were
        // given. For example, setPositiveButton("OK", null) alone leaves no visible buttons.
        if (positiveListener == null && negativeListener == null) {
            ((LinearLayout) view.findViewById(R.id.btn_layout))
                    .setVisibility(View.GONE);
        }
        
        // Message wins over customView. If both are set, the custom view is never added.
        if(message != null){
            ((TextView) view.findViewById(R.id.message)).setText(message);
        } else if (customView != null) {
            ((LinearLayout) view.findViewById(R.id.content)).removeAllViews();
            ((LinearLayout) view.findViewById(R.id.content)).addView(
                    customView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        
        // The content area disappears only when neither a message nor a custom view was supplied.
        if (message == null && customView == null) {
            ((LinearLayout) view.findViewById(R.id.content)).
                    setVisibility(View.GONE);
        }
        
        // The multi-choice section is shown only when items were given; otherwise the whole
        // LinearLayout is hidden.
        LinearLayout content = (LinearLayout) view.findViewById(R.id.mulitItems);
        if (multiChoiceItems != null) {
            ListView listview = (ListView) content.findViewById(R.id.mulit_list);
            // The checked array must be non-null; the adapter seeds its checked positions from it.
            MultiChoiceAdapter adapter = new MultiChoiceAdapter(this, context, multiChoiceItems,
                    multiChoiceChecked);
            listview.setAdapter(adapter);
            // The item listener gets the adapter so that a click can toggle that row's checked
            // state.
            listview.setOnItemClickListener(new MultiChoiceItemListener(this, adapter));
        } else {
            content.setVisibility(View.GONE);
        }
        
        content = (LinearLayout) view.findViewById(R.id.singleItems);
        if (singleChoiceItems != null) {
            ListView listview = (ListView) content.findViewById(R.id.single_list);
            // The saved index picks the row drawn as checked. An index such as -1 matches no
            // position, so no row is checked.
            SingleChoiceAdapter adapter = new SingleChoiceAdapter(this, context, singleChoiceItems,
                    singleChoiceIndex);
            listview.setAdapter(adapter);
            listview.setOnItemClickListener(new SingleChoiceItemListener(this, adapter));
        } else {
            content.setVisibility(View.GONE);
        }
        
    }
    
    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }
    
    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }
    
    public void setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }
    
    public void setCustomView(View customView) {
        this.customView = customView;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }
    
    public void setCancelable(boolean flag) {
        cancelable = flag;
    }
    
    /**
     * Passing null items keeps the single-choice section hidden in apply.
     */
    public void setSingleChoiceItems(CharSequence[] items, int checkedItem,
            DialogInterface.OnClickListener listener) {
        singleChoiceItems =items;
        singleChoiceIndex = checkedItem;
        singleChoiceListener = listener;
    }
    
    /**
     * checkedItems must not be null when items is non-null, because the adapter loops over it.
     * Entries past the end of items only add positions that are never drawn.
     */
    public void setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems,
            DialogInterface.OnMultiChoiceClickListener listener) {
        multiChoiceItems = items;
        multiChoiceChecked = checkedItems;
        multiChoiceListener = listener;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }
}
