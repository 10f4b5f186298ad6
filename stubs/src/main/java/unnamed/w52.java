// Stand-in for kotlin's Random.Default under its obfuscated name: d = the platform java.util.Random.
package unnamed;

import java.util.Random;

public final class w52 extends RandomDefault {
    public static final w52 i = new w52();
    public static final w52 j = i;

    public Random d() {
        return random();
    }
}
