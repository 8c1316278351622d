/*
 * Loads three asset fonts when constructed and exposes them as package-visible fields, which
 * HindiTextView reads by typeface id.
 */
package in.nic.bhopal.ttds.helper.fontutil;

import android.content.Context;
import android.graphics.Typeface;

public class TypeFactory {
    // Font paths
    private String SurendraNormal = "fonts/good_times.ttf";
    private String AakarNormal = "fonts/Kalam_Regular.ttf";
    private String KrutiNormal = "fonts/kruti_dev_010.ttf";

    Typeface surendraTF;
    Typeface aakarLight;
    Typeface krutiRegular;

    // Font loading
    public TypeFactory(Context context) {
        // All three fonts are loaded eagerly, whichever one the caller needs.
        surendraTF = Typeface.createFromAsset(context.getAssets(), SurendraNormal);
        aakarLight = Typeface.createFromAsset(context.getAssets(), AakarNormal);
        krutiRegular = Typeface.createFromAsset(context.getAssets(), KrutiNormal);

    }
}
