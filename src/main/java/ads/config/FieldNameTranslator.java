/*
 * Supplies Gson's field-naming strategy, which Gson calls once per field without a @SerializedName
 * to get the JSON key. Declared annotations are scanned in order. The first Preconditions
 * annotation whose value AdManager2.map turns into a non-null name wins. If map returns null, the
 * scan moves on, and the Java field name is the last resort.
 */
package ads.config;

import app.lockscreen.ads.config.keys.AdManager2;
import com.google.gson.FieldNamingStrategy;
import com.shield.text.codec.core.StringDecoder;
import com.shield.text.codec.core.StringDecoder2;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class FieldNameTranslator implements FieldNamingStrategy {
    // Uses the mapped name of a Preconditions annotation when one resolves, else the field's own name.
    @Override
    public String translateName(Field field) {
        Intrinsics.checkNotNullParameter(field, StringDecoder2.decode(new byte[0], 97));
        Annotation[] annotationArray = field.getDeclaredAnnotations();
        Intrinsics.checkNotNullExpressionValue(annotationArray, StringDecoder.decode(new byte[0], 88));
        Iterator<Annotation> it = ArraysKt.asIterable(annotationArray).iterator();
        while (it.hasNext()) {
            Annotation annotation = it.next();
            // Other annotation types are skipped, and so is a Preconditions whose mapped name is
            // null.
            if (annotation instanceof Preconditions) {
                String str = AdManager2.INSTANCE.map(((Preconditions) annotation).value());
                if (str != null) {
                    return str;
                }
            }
        }
        String name = field.getName();
        Intrinsics.checkNotNullExpressionValue(name, StringDecoder2.decode(new byte[0], 209));
        return name;
    }
}
