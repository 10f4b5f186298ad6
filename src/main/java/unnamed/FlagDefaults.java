/*
 * Holds a zero DEFAULT_FLAGS constant; loading the class also calls SizeConstraints.create once.
 */
package unnamed;

public abstract class FlagDefaults {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      SizeConstraints.create(0, 0, 0, 0, 5);
   }
}
