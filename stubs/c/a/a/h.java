/*
 * Unlike material-dialogs' MaterialDialog, this dialog draws no title, content text or neutral
 * button. It shows only the builder's custom view and plain borderless negative and positive
 * buttons, whose clicks call the matching callback and then dismiss when M is set.
 */
package c.a.a;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for material-dialogs' MaterialDialog (c.a.a.h): a plain dialog with the builder's custom
 * view, background colour, cancelable flags and positive/negative buttons (ids button1/button2).
 * The callbacks are read from the builder when a button is pressed.
 */
public class h extends Dialog implements View.OnClickListener {
    public final a_2 a;

    h(a_2 builder) {
        super(builder.a);
        a = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.a);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.aa);
        if (builder.b != 0) {
            View custom = LayoutInflater.from(builder.a).inflate(builder.b, root, false);
            if (builder.c) {
                ScrollView scroll = new ScrollView(builder.a);
                scroll.addView(custom);
                custom = scroll;
            }
            root.addView(custom);
        }
        LinearLayout buttons = new LinearLayout(builder.a);
        buttons.setGravity(android.view.Gravity.END);
        addButton(buttons, android.R.id.button2, builder.o, builder.e);
        addButton(buttons, android.R.id.button1, builder.m, builder.d);
        root.addView(buttons);
        setContentView(root);
        setCancelable(builder.H);
        setCanceledOnTouchOutside(builder.I);
    }

    private void addButton(LinearLayout bar, int id, CharSequence text, Integer color) {
        if (text == null) {
            return;
        }
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setId(id);
        button.setText(text);
        if (color != null) {
            button.setTextColor(color);
        }
        button.setOnClickListener(this);
        bar.addView(button);
    }

    @Override
    public void onClick(View v) {
        boolean positive = v.getId() == android.R.id.button1;
        j callback = positive ? a.w : a.x;
        if (callback != null) {
            callback.a(this, positive ? b_2.POSITIVE : b_2.NEGATIVE);
        }
        if (a.M) {
            dismiss();
        }
    }

    /** Stand-in for MaterialDialog.SingleButtonCallback. */
    public interface j {
        void a(h dialog, b_2 which);
    }

    /** Stand-in for MaterialDialog.Builder, with the fields the code sets directly. */
    public static class a_2 {
        public final Context a;
        public int b;
        public boolean c;
        public Integer d;
        public Integer e;
        public CharSequence m;
        public CharSequence o;
        public int aa;
        public boolean H = true;
        public boolean I = true;
        public boolean M = true;
        public j w;
        public j x;

        public a_2(Context context) {
            a = context;
        }

        /** customView(layoutRes, wrapInScrollView). */
        public a_2 a(int layoutRes, boolean wrapInScrollView) {
            b = layoutRes;
            c = wrapInScrollView;
            return this;
        }

        /** positiveColor. */
        public a_2 b(int color) {
            d = color;
            return this;
        }

        /** negativeColor. */
        public a_2 a(int color) {
            e = color;
            return this;
        }

        /** build. */
        public h a() {
            return new h(this);
        }
    }
}
