/*
 * Holds a face's name and its icon id string; only the icon id has a getter.
 */
package unnamed;

public class FaceItem
{

    public FaceItem(String s, String s1)
    {
        name = s;
        iconId = s1;
    }

    public String getIconId()
    {
        return iconId;
    }

    private String iconId;
    private String name;
}
