/*
 * An immutable value describing one typeface lookup: font family, weight, style, synthesis flags
 * and a loader cache key. equals and hashCode both use all five fields, so equal requests hash
 * alike. toString prints the style and synthesis codes by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // areEqual treats two nulls as equal, so a null fontFamily or cache key is allowed here.
        if (!Intrinsics.areEqual(this.fontFamily, typefaceRequest.fontFamily) || !Intrinsics.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis) {
            return Intrinsics.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FontFamily fontFamily = this.fontFamily;
        // fontWeight is dereferenced, so hashCode needs a non-null weight, while fontFamily and
        // resourceLoaderCacheKey may be null. Only the weight's numeric value enters the hash.
        int hashCode = ((fontFamily != null ? fontFamily.hashCode() : 0) * 31 + this.fontWeight.weight) * 31;
        int withStyle = HashUtils.combine(this.fontStyle, hashCode, 31);
        int withSynthesis = HashUtils.combine(this.fontSynthesis, withStyle, 31);
        Object obj = this.resourceLoaderCacheKey;
        return withSynthesis + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int synthesis = this.fontSynthesis;
        int style = this.fontStyle;
        // Style 0 prints Normal, 1 prints Italic and any other value prints Invalid.
        String styleName = style != 0 ? style != 1 ? "Invalid" : "Italic" : "Normal";
        // Synthesis 0 prints None, 1 Weight, 2 Style and 65535 All; any other value, such as 3,
        // prints Invalid.
        String synthesisName = synthesis != 0 ? synthesis != 1 ? synthesis != 2 ? synthesis != 65535 ? "Invalid" : "All" : "Style" : "Weight" : "None";
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(styleName);
        sb.append(", fontSynthesis=");
        sb.append(synthesisName);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(")");
        return sb.toString();
    }
}
