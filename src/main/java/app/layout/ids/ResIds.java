package app.layout.ids;

// Field names carry the hex value of each resource id.
public final class ResIds {
    public static final int res_7f080072 = 2131230834;
    public static final int res_7f0802a0 = 2131231392;
    public static final int res_7f08007b = 2131230843;
    public static final int res_7f0802a6 = 2131231398;
    public static final int res_7f080325 = 2131231525;
    public static final int res_7f080336 = 2131231542;
    public static final int res_7f0802a7 = 2131231399;
}
