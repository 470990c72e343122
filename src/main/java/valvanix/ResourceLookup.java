/*
 * Finds resource ids by name at runtime by reflecting on the app package's generated R inner
 * classes. The singleton's constructor loads each R$ class once into static fields and leaves a
 * field null if its class can't be found. The getters read the named static int field and return
 * -1 when that field is absent. They throw IllegalArgumentException when the class itself was not
 * loaded.
 */
package valvanix;

import android.content.Context;

public class ResourceLookup {

    private static Class drawableClass = null;

    private static Class layoutClass = null;

    private static Class idClass = null;

    private static Class animClass = null;

    private static Class styleClass = null;

    private static Class stringClass = null;

    private static Class arrayClass = null;

    private static ResourceLookup instance;

    private Context appContext;

    private ResourceLookup(final Context context) {
        // Keeps the application context, whose package name forms the class names, e.g. package
        // a.b gives a.b.R$drawable.
        this.appContext = context.getApplicationContext();
        try {
            ResourceLookup.drawableClass = Class.forName(this.appContext
                    .getPackageName() + ".R$drawable");
        } catch (final ClassNotFoundException e) {
        }

        try {
            ResourceLookup.layoutClass = Class.forName(this.appContext
                    .getPackageName() + ".R$layout");
        } catch (final ClassNotFoundException e) {
        }

        try {
            ResourceLookup.idClass = Class.forName(this.appContext
                    .getPackageName() + ".R$id");
        } catch (final ClassNotFoundException e) {
        }

        try {
            ResourceLookup.animClass = Class.forName(this.appContext
                    .getPackageName() + ".R$anim");
        } catch (final ClassNotFoundException e) {
        }

        try {
            ResourceLookup.styleClass = Class.forName(this.appContext
                    .getPackageName() + ".R$style");
        } catch (final ClassNotFoundException e) {
        }

        try {
            ResourceLookup.stringClass = Class.forName(this.appContext
                    .getPackageName() + ".R$string");
        } catch (final ClassNotFoundException e) {
        }

        try {
            ResourceLookup.arrayClass = Class.forName(this.appContext
                    .getPackageName() + ".R$array");
        } catch (final ClassNotFoundException e) {
        }
    }

    /**
     * r is null only when its R$ class failed to load; a missing field or any other reflection
     * error gives -1, and getInt's argument is ignored for a static field.
     */
    private int lookupResId(final Class r, final String name) {
        if (r == null) {
            throw new IllegalArgumentException(
                    "ResClass is not initialized.");
        }

        int result = -1;

        try {
            result = r.getField(name).getInt(name);
        } catch (final Exception ex) {
        }

        return result;
    }

    public static ResourceLookup getInstance(final Context context) {
        // The context is used only on the first call; later calls return the existing instance,
        // whatever context they pass.
        if (instance == null) {
            instance = new ResourceLookup(context);
        }

        return instance;
    }

    public int getIdRes(final String name) {
        return this.lookupResId(ResourceLookup.idClass, name);
    }

    public int getLayoutRes(final String name) {
        return this.lookupResId(ResourceLookup.layoutClass, name);
    }

    public int getDrawableId(final String name) {
        return this.lookupResId(ResourceLookup.drawableClass, name);
    }
}
