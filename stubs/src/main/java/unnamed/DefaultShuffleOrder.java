// Stand-in for media3's DefaultShuffleOrder: a play order over the playlist indices.
package unnamed;

import java.util.Random;

public final class DefaultShuffleOrder {
    public final int[] shuffled;
    public final int[] indexInShuffled;
    public final Random random;

    public DefaultShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
        this.indexInShuffled = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; i++) {
            indexInShuffled[shuffled[i]] = i;
        }
    }

    /** A random order of length items. */
    public DefaultShuffleOrder(int length, Random random) {
        this(permutation(length, random), random);
    }

    static int[] permutation(int length, Random random) {
        int[] order = new int[length];
        for (int i = 0; i < length; i++) {
            int j = random.nextInt(i + 1);
            order[i] = order[j];
            order[j] = i;
        }
        return order;
    }

    public int next(int index) {
        int at = indexInShuffled[index] + 1;
        return at < shuffled.length ? shuffled[at] : -1;
    }

    public int previous(int index) {
        int at = indexInShuffled[index] - 1;
        return at >= 0 ? shuffled[at] : -1;
    }

    public int first() {
        return shuffled.length > 0 ? shuffled[0] : -1;
    }

    public int last() {
        return shuffled.length > 0 ? shuffled[shuffled.length - 1] : -1;
    }

    /** count items inserted at playlist index at: they play, in order, right after the item before them. */
    public DefaultShuffleOrder insert(int at, int count) {
        int n = shuffled.length;
        int[] order = new int[n + count];
        // Media3 scatters inserted items at random; here they go as one block after playlist item
        // at-1, so [2,0,1] with insert(1, 2) gives [4,0,1,2,3].
        int pos = at == 0 ? 0 : indexInShuffled[at - 1] + 1;
        for (int i = 0, o = 0; i < n; i++) {
            if (i == pos) {
                for (int k = 0; k < count; k++) {
                    order[o++] = at + k;
                }
            }
            order[o++] = shuffled[i] >= at ? shuffled[i] + count : shuffled[i];
        }
        if (pos == n) {
            for (int k = 0; k < count; k++) {
                order[n + k] = at + k;
            }
        }
        return new DefaultShuffleOrder(order, random);
    }
}
