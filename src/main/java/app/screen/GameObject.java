package app.screen;

/** Base of the things placed in the tank: fish and timed items. */
public abstract class GameObject {
    public int id;
    public int type;
    public int kind;
    public String name;
    public int width;
    public int height;
    /** Grid steps of a slot layout. */
    public int stepX;
    public int stepY;
}
