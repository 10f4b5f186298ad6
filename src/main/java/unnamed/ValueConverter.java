/*
 * Maps one value to another through a Transform whose fixed mode picks the conversion. The
 * conversions range from packing two floats into a long and back, through building the delete span
 * around a text cursor, to wrapping floats in small value types. Most modes cast the argument to
 * the type they expect, so a mismatched value fails with ClassCastException, and several modes
 * only check the type and return Unit. Modes 2 and 3 read and write the same long layout in
 * opposite directions, as do mode 28 and the fallback.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ValueConverter implements Transform {
    public final int mode;

    public ValueConverter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) {
        // result stays null for the text-edit modes that find no boundary, so callers get null
        // rather than an empty delete.
        SurroundingDelete result = null;
        switch (this.mode) {
            case 0: {
                return "f:" + ((NamedItem)value).name;
            }
            case 1: {
                PropertyReceiver receiver = (PropertyReceiver)value;
                PropertyRef[] properties = PropertyRefs.properties;
                receiver.set(PropertyKeys.markerKey, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                PackedOffset offset = (PackedOffset)value;
                // The mask in the test below clears the sign bit of each 32-bit half, so the match
                // ignores sign. Otherwise the high half is read as x and the low half as y, the
                // layout that mode 3 writes.
                long packed = offset.packed;
                Vector2 vector;
                // both halves NaN marks an unspecified offset
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    float x = Float.intBitsToFloat((int)(packed >> 32));
                    float y = Float.intBitsToFloat((int)(offset.packed & 0xffffffffL));
                    vector = new Vector2(x, y);
                } else {
                    vector = VectorConstants.UNSPECIFIED;
                }
                return vector;
            }
            case 3: {
                float x = ((Vector2)value).x;
                float y = ((Vector2)value).y;
                // The raw bits of x are shifted into the high half. The bits of y are masked to 32
                // first, because a negative y would otherwise sign-extend and overwrite x.
                return new PackedOffset((long)(4294967295L & (long)Float.floatToRawIntBits(y) | (long)Float.floatToRawIntBits(x) << 32));
            }
            case 4: {
                // getClass() throws on null, so a null value fails here before any random number
                // is drawn.
                value.getClass();
                RandomDefault randomDefault = RandomProvider.DEFAULT;
                // nextInt yields 0 through 2147418111, so the result lies from 65536 up to
                // Integer.MAX_VALUE.
                return RandomProvider.platform.random().nextInt(2147418112) + 65536;
            }
            case 5: {
                return value == null;
            }
            case 6: {
                // Like modes 7, 9, 10 and 20 to 24, this mode only checks the argument's type and
                // returns Unit.
                PaintScope paintScope = (PaintScope)value;
                return Unit.INSTANCE;
            }
            case 7: {
                ArrangeScope arrangeScope = (ArrangeScope)value;
                return Unit.INSTANCE;
            }
            case 8: {
                PropertyReceiver receiver = (PropertyReceiver)value;
                PropertyRef[] properties = PropertyRefs.properties;
                PropertyKey flagKey = PropertyKeys.flagKey;
                PropertyRef property = PropertyRefs.properties[5];
                Boolean flag = Boolean.TRUE;
                // Mode 1 stores Unit under markerKey in the same way; here the flag key receives
                // TRUE.
                receiver.set(flagKey, flag);
                return Unit.INSTANCE;
            }
            case 9: {
                TransitionScope transitionScope = (TransitionScope)value;
                return Unit.INSTANCE;
            }
            case 10: {
                ArrangeScope arrangeScope = (ArrangeScope)value;
                return Unit.INSTANCE;
            }
            // The Float cast and getClass() together reject null and non-Float input; mode 12 does
            // the same for Integer.
            case 11: {
                ((Float)value).getClass();
                Object unit = Unit.INSTANCE;
                return unit;
            }
            case 12: {
                ((Integer)value).getClass();
                EmptyResult empty = EmptyResult.INSTANCE;
                return empty;
            }
            case 13: {
                TextEditState state = (TextEditState)value;
                String text = state.content.text;
                long selection = state.selection;
                int emptyRange = RangePacking.EMPTY;
                // The cursor is the low 32 bits of the packed selection; with the cursor at 0,
                // start stays -1 and the result is null.
                int cursor = (int)(selection & 0xFFFFFFFFL);
                int start = -1;
                if (cursor > 0) {
                    BreakFinder finder = TextBoundaries.breakFinder();
                    if (finder != null) {
                        int found;
                        // preceding is asked from cursor - 1. A negative answer falls back to one
                        // code point before the cursor, as does a missing finder; for "abc" with
                        // cursor 3 and no finder, start is 2.
                        start = found = finder.preceding(text, cursor - 1);
                        if (found < 0) {
                            start = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                        }
                    } else {
                        start = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    }
                }
                if (start != -1) {
                    int length = (int)(state.selection & 0xFFFFFFFFL);
                    length -= start;
                    // The span deletes cursor - start characters before the cursor (1 in that
                    // example) and none after it.
                    result = new SurroundingDelete(length, 0);
                }
                return result;
            }
            case 14: {
                TextEditState state = (TextEditState)value;
                String text = state.content.text;
                long selection = state.selection;
                int emptyRange = RangePacking.EMPTY;
                int next = TextBoundaries.nextCharOffset(text, (int)(selection & 0xFFFFFFFFL));
                // nextCharOffset returns -1 when there is no later position, which gives null;
                // cursor 2 with next 3 deletes (0, 1).
                if (next != -1) {
                    next -= (int)(state.selection & 0xFFFFFFFFL);
                    result = new SurroundingDelete(0, next);
                }
                return result;
            }
            case 15: {
                TextEditState state = (TextEditState)value;
                Number number = state.previousBoundary();
                if (number != null) {
                    int boundary = number.intValue();
                    long selection = state.selection;
                    int emptyRange = RangePacking.EMPTY;
                    int cursor = (int)(selection & 0xFFFFFFFFL);
                    // Modes 15 and 17 delete from the earlier boundary up to the cursor, and modes
                    // 16 and 18 from the cursor to the later boundary; boundary 4 with cursor 9
                    // gives (5, 0).
                    result = new SurroundingDelete(cursor - boundary, 0);
                }
                return result;
            }
            case 16: {
                TextEditState state = (TextEditState)value;
                Number number = state.nextBoundary();
                if (number != null) {
                    int boundary = number.intValue();
                    long selection = state.selection;
                    int emptyRange = RangePacking.EMPTY;
                    result = new SurroundingDelete(0, boundary - (int)(selection & 0xFFFFFFFFL));
                }
                return result;
            }
            case 17: {
                TextEditState state = (TextEditState)value;
                Number number = state.previousOuterBoundary();
                if (number != null) {
                    int boundary = number.intValue();
                    long selection = state.selection;
                    int emptyRange = RangePacking.EMPTY;
                    int cursor = (int)(selection & 0xFFFFFFFFL);
                    result = new SurroundingDelete(cursor - boundary, 0);
                }
                return result;
            }
            case 18: {
                TextEditState state = (TextEditState)value;
                Number number = state.nextOuterBoundary();
                if (number != null) {
                    int boundary = number.intValue();
                    long selection = state.selection;
                    int emptyRange = RangePacking.EMPTY;
                    result = new SurroundingDelete(0, boundary - (int)(selection & 0xFFFFFFFFL));
                }
                return result;
            }
            case 19: {
                List list = (List)value;
                Object saver = ScrollPosition.SAVER;
                // The list holds the Float offset at index 0 and a Boolean at index 1, where true
                // selects the vertical axis.
                Object vertical = list.get(1);
                ScrollAxis axis = ((Boolean)vertical).booleanValue() ? ScrollAxis.Vertical : ScrollAxis.Horizontal;
                Object offset = list.get(0);
                float position = ((Float)offset).floatValue();
                return new ScrollPosition(axis, position);
            }
            case 20: {
                TextLayoutData layoutData = (TextLayoutData)value;
                return Unit.INSTANCE;
            }
            case 21: {
                List list = (List)value;
                return Unit.INSTANCE;
            }
            case 22: {
                NodeCoordinates coordinates = (NodeCoordinates)value;
                return Unit.INSTANCE;
            }
            case 23: {
                List list = (List)value;
                return Unit.INSTANCE;
            }
            case 24: {
                NodeCoordinates coordinates = (NodeCoordinates)value;
                return Unit.INSTANCE;
            }
            case 25: {
                float f = ((Float)value).floatValue();
                return new Vector1(f);
            }
            case 26: {
                // The int is widened to float, which loses precision above 2^24.
                float f = ((Integer)value).intValue();
                return new Vector1(f);
            }
            case 27: {
                // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
                return (int)((Vector1)value).value;
            }
            case 28: {
                float f = ((DimensionValue)value).value;
                return new Vector1(f);
            }
        }
        // Any mode beyond 28 lands here and turns a Vector1 back into a DimensionValue, reversing
        // mode 28.
        float f = ((Vector1)value).value;
        return new DimensionValue(f);
    }
}
