package b.b.a.q;

/** Stand-in for Glide's RequestOptions: g() asks for a centre crop, b() keeps the options as they are. */
public class e_2 {

    public boolean centerCrop;

    public Object g() {
        centerCrop = true;
        return this;
    }

    public e_2 b() {
        return this;
    }
}
