/*
 * Static helpers for converting icons to Android framework types. toIcon reads an IconCompat's
 * type tag and stored fields, builds the matching platform Icon for each supported type, and then
 * copies over the tint list and any non-default tint mode. toUri delegates to IconAccess, and
 * loadDrawable delegates to Icon.loadDrawable.
 */
package icons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

public abstract class IconUtils {

    public static Uri toUri(Object icon) {
        return IconAccess.getUri(icon);
    }

    public static Drawable loadDrawable(Icon icon, Context context) {
        return icon.loadDrawable(context);
    }

    public static Icon toIcon(IconCompat compat, Context context) {
        int kind = compat.mType;

        Icon icon;
        switch(kind) {
            // Type -1 already wraps a platform Icon, so it is returned as is and skips the tint
            // copying below.
            case -1:
                return (Icon)compat.mObj1;
            case 1:
                icon = Icon.createWithBitmap((Bitmap)compat.mObj1);
                break;
            case 2: {
                String resPackage;
                if(kind == -1){
                    resPackage = IconAccess.getResPackage(compat.mObj1);
                }else{
                    if(kind != 2){
                        throw new IllegalStateException("called getResPackage() on " + compat);
                    }
                    // Use the stored package name, else the part of the resource name before ':'
                    String packageName = compat.mString1;
                    resPackage = packageName != null && !TextUtils.isEmpty(packageName) ? compat.mString1 : ((String)compat.mObj1).split(":",-1)[0];
                }
                // For example, with an empty mString1 and mObj1 "com.example:drawable/icon", the
                // package passed here is "com.example", and mInt1 is the resource id.
                icon = Icon.createWithResource(resPackage,compat.mInt1);
                break;
            }
            case 3:
                // mInt1 and mInt2 serve as the offset and length into the byte array.
                icon = Icon.createWithData((byte[])compat.mObj1,compat.mInt1,compat.mInt2);
                break;
            case 4:
                icon = Icon.createWithContentUri((String)compat.mObj1);
                break;
            case 5:
                icon = AdaptiveIcons.createWithAdaptiveBitmap((Bitmap)compat.mObj1);
                break;
            case 6: {
                Uri uri;
                if(kind == -1){
                    uri = toUri(compat.mObj1);
                }else{
                    if(kind != 4 && kind != 6){
                        throw new IllegalStateException("called getUri() on " + compat);
                    }
                    uri = Uri.parse((String)compat.mObj1);
                }
                // The string stored in mObj1 is parsed into the content URI used for the adaptive
                // icon.
                icon = AdaptiveUriIcons.createWithAdaptiveBitmapContentUri(uri);
                break;
            }
            default:
                // Any other type tag is rejected before the tint fields are read.
                throw new IllegalArgumentException("Unknown type");
        }

        ColorStateList tint = compat.mTintList;

        if(tint != null){
            icon.setTintList(tint);
        }

        PorterDuff.Mode mode = compat.mTintMode;

        // Only a mode that differs from IconCompat's default is applied; otherwise the Icon keeps
        // its own default.
        if(mode != IconCompat.DEFAULT_TINT_MODE){
            icon.setTintMode(mode);
        }

        return icon;
    }

}
