/*
 * A TextView that takes its font from a custom integer XML attribute. The two constructors that
 * receive attributes read that value. getTypeFace then maps it to one of the fonts held by a
 * TypeFactory, which each view creates on its first lookup.
 */
package in.nic.bhopal.ttds.helper.fontutil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import in.nic.bhopal.ttds.R;

public class HindiTextView extends AppCompatTextView {

    /**
     * Values expected in the typeface attribute. Only 1 to 3 have their own case in getTypeFace,
     * so 4, 5 and an absent attribute (0) all get the bold default.
     */
    public interface Constants {
        int Surendra_BOLD = 1;
        int Aakar_LIGHT = 2;
        int Kruti_REGULAR = 3;
        int O_LIGHT = 4;
        int O_REGULAR = 5;
    }

    private TypeFactory mFontFactory;
    private int typefaceType;

    public HindiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public HindiTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    /**
     * Code-only construction skips applyCustomFont, so no custom font is set here.
     */
    public HindiTextView(Context context) {
        super(context);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {

        TypedArray attributeArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.HindiTextView,
                0, 0);

        try {
            typefaceType = attributeArray.getInteger(
                    R.styleable.HindiTextView_typeface,
                    0);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            attributeArray.recycle();
        }

        // Asset fonts are not loaded while the view renders in the layout editor.
        if (!isInEditMode()) {
            setTypeface(getTypeFace(typefaceType));
        }
    }

    public Typeface getTypeFace(int typefaceId) {

        if (mFontFactory == null) {
            mFontFactory = new TypeFactory(getContext());
        }

        Typeface typeface = null;
        switch (typefaceId) {
            case Constants.Surendra_BOLD:
                typeface = mFontFactory.surendraTF;
                break;
            case Constants.Aakar_LIGHT:
                typeface = mFontFactory.aakarLight;
                break;
            case Constants.Kruti_REGULAR:
                typeface = mFontFactory.krutiRegular;
                break;
            default:
                typeface = mFontFactory.surendraTF;
                break;
        }

        return typeface;
    }

}
