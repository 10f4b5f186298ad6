// Stand-in for kotlin's Random.Default: hands on to it; random() is the platform java.util.Random.
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class RandomDefault extends kotlin.random.Random {
    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }

    public Random random() {
        return ThreadLocalRandom.current();
    }
}
