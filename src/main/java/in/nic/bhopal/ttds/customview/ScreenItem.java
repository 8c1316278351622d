/*
 * Compound view that inflates its own layout into this LinearLayout and shows a title and an icon
 * taken from CardItem XML attributes. The constructor reads the attributes and finds the child
 * views. onFinishInflate, which runs after construction when the view comes from XML, then applies
 * the title text and the icon.
 */
package in.nic.bhopal.ttds.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.nic.bhopal.ttds.R;

public class ScreenItem extends LinearLayout {
    View container;
    ImageView icon;
    Drawable cardColor;
    TextView title;
    Drawable drawable;
    String titleText;

    public ScreenItem(Context context, AttributeSet attrs) {
        super(context, attrs);

       LayoutInflater.from(context).inflate(R.layout.screen_item_layout, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardItem, 0, 0);

        titleText = typedArray.getString(R.styleable.CardItem_cardItemTitle);
        drawable = typedArray.getDrawable(R.styleable.CardItem_cardItemIcon);
        cardColor = typedArray.getDrawable(R.styleable.CardItem_cardItemColor);
        // Recycling after the last read returns the TypedArray to the shared pool; it must not be
        // read after this point.
        typedArray.recycle();

        title = findViewById(R.id.title);
        icon = findViewById(R.id.icon);
        container=findViewById(R.id.container);


    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title.setText(titleText);
        icon.setImageDrawable(drawable);
    }
}
