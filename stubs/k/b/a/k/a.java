// Stand-in for the image picker library's config (the picker is not served): colours f,g,h, flags,
// the pick limit p, the strings q (done), r (folders), s (images), t (limit warning), u, x, y.
package k.b.a.k;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class a implements Parcelable {
    public String f, g, h;
    public boolean l, m, n, o, v, w;
    public int p = Integer.MAX_VALUE;
    public int x;
    public String q, r, s, t;
    public d u = d.h;
    public ArrayList<c> y = new ArrayList<>();

    public a() {
    }

    protected a(Parcel in) {
        f = in.readString();
        g = in.readString();
        h = in.readString();
        boolean[] flags = new boolean[6];
        in.readBooleanArray(flags);
        l = flags[0];
        m = flags[1];
        n = flags[2];
        o = flags[3];
        v = flags[4];
        w = flags[5];
        p = in.readInt();
        x = in.readInt();
        q = in.readString();
        r = in.readString();
        s = in.readString();
        t = in.readString();
        u = in.readParcelable(d.class.getClassLoader());
        y = in.createTypedArrayList(c.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(f);
        dest.writeString(g);
        dest.writeString(h);
        dest.writeBooleanArray(new boolean[] {l, m, n, o, v, w});
        dest.writeInt(p);
        dest.writeInt(x);
        dest.writeString(q);
        dest.writeString(r);
        dest.writeString(s);
        dest.writeString(t);
        dest.writeParcelable(u, flags);
        dest.writeTypedList(y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<a> CREATOR = new Creator<a>() {
        @Override
        public a createFromParcel(Parcel in) {
            return new a(in);
        }

        @Override
        public a[] newArray(int size) {
            return new a[size];
        }
    };
}
