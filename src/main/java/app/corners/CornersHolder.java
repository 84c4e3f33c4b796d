/*
 * Holds four mutable corner radii, in clockwise order from top-left, and gives them value
 * equality, a matching hash and a readable text form.
 */
package app.corners;

public final class CornersHolder {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    public CornersHolder(float topLeftCornerRadius, float topRightCornerRadius, float bottomRightCornerRadius, float bottomLeftCornerRadius) {
        this.topLeftRadius = topLeftCornerRadius;
        this.topRightRadius = topRightCornerRadius;
        this.bottomRightRadius = bottomRightCornerRadius;
        this.bottomLeftRadius = bottomLeftCornerRadius;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal to itself without comparing fields.
        if (this != obj) {
            if (obj instanceof CornersHolder) {
                CornersHolder cornersHolder = (CornersHolder) obj;
                // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from
                // -0.0f. This agrees with floatToIntBits in hashCode, so equal holders always hash
                // alike.
                if (Float.compare(this.topLeftRadius, cornersHolder.topLeftRadius) != 0 || Float.compare(this.topRightRadius, cornersHolder.topRightRadius) != 0 || Float.compare(this.bottomRightRadius, cornersHolder.bottomRightRadius) != 0 || Float.compare(this.bottomLeftRadius, cornersHolder.bottomLeftRadius) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Fields are combined with multiplier 31 in the order topLeft, topRight, bottomRight,
        // bottomLeft. Example: all radii 0f gives bits 0 each, so the hash is 0. Because the
        // fields are public and mutable, changing a radius changes the hash of a holder already
        // stored in a hash-based collection.
        return (((((Float.floatToIntBits(this.topLeftRadius) * 31) + Float.floatToIntBits(this.topRightRadius)) * 31) + Float.floatToIntBits(this.bottomRightRadius)) * 31) + Float.floatToIntBits(this.bottomLeftRadius);
    }

    public String toString() {
        // The labels use the constructor parameter names, not the field names.
        StringBuilder sb = new StringBuilder("CornersHolder(topLeftCornerRadius=");
        sb.append(this.topLeftRadius);
        sb.append(", topRightCornerRadius=");
        sb.append(this.topRightRadius);
        sb.append(", bottomRightCornerRadius=");
        sb.append(this.bottomRightRadius);
        sb.append(", bottomLeftCornerRadius=");
        sb.append(this.bottomLeftRadius);
        sb.append(")");
        return sb.toString();
    }
}
