package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value key for a typeface lookup. equals and hashCode cover all five fields, so two requests
 * match only when family, weight, style, synthesis and cache key all agree.
 */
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
        // Only fontFamily and resourceLoaderCacheKey may be null here; fontWeight is dereferenced
        // directly.
        int hashCode = ((fontFamily != null ? fontFamily.hashCode() : 0) * 31 + this.fontWeight.weight) * 31;
        int combine = HashUtils.combine(this.fontStyle, hashCode, 31);
        int combine2 = HashUtils.combine(this.fontSynthesis, combine, 31);
        Object obj = this.resourceLoaderCacheKey;
        return combine2 + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.fontSynthesis;
        int i2 = this.fontStyle;
        // Style 0 prints Normal and 1 prints Italic; any other value prints Invalid.
        String str = i2 != 0 ? i2 != 1 ? "Invalid" : "Italic" : "Normal";
        // Synthesis 0 prints None, 1 Weight, 2 Style and 65535 All; anything else prints Invalid.
        String str2 = i != 0 ? i != 1 ? i != 2 ? i != 65535 ? "Invalid" : "All" : "Style" : "Weight" : "None";
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(str);
        sb.append(", fontSynthesis=");
        sb.append(str2);
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(")");
        return sb.toString();
    }
}
