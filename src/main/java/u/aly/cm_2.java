package u.aly;

import java.lang.reflect.InvocationTargetException;

public class cm_2 {

    /**
     * Resolves the enum constant through the static {@code findByValue} method of the given class.
     */
    public static cl a(
            final Class<? extends cl> clas,
            final int value)
    {
        cl result = null;
        try {
            // findByValue is static, so the receiver is null. Any reflection failure returns null
            // instead of throwing.
            result = (cl) clas.getMethod(
                    "findByValue",
                    Integer.TYPE).invoke(
                            null,
                            Integer.valueOf(value));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
        }
        return result;
    }

}
