/*
 * Two-argument function that, given a composer, re-invokes one of several composables. Each
 * constructor fixes switchId and spreads its arguments over the generic slots first, second, third
 * and fourth. invoke casts the slots back to the types of the chosen case and calls the matching
 * composable with the captured changedFlags. The slot used for an argument differs from case to
 * case, so a constructor and its branch in invoke must agree or invoke throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ContentLambda implements BinaryFunction {
   /**
    * Selects the branch in invoke. The typed constructors set 1 to 5. Only the six-argument
    * constructor can produce 0 or any other value, and values outside 0 to 5 reach the
    * themed-surface default.
    */
   public final int switchId;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Typed as FunctionType, so each constructor stores its CacheKey or function argument in this
    * slot.
    */
   public final FunctionType fourth;
   /**
    * Most branches set bit 0 of these flags and pass them through updateChangedFlags. Case 3
    * instead passes them unchanged as the leading argument of itemList.
    */
   public final int changedFlags;

   /**
    * Builds a case-3 instance, in which changedFlags holds the caller's first int rather than
    * composer flags.
    */
   public ContentLambda(int changedFlags, List items, UnaryFunction onSelect, NullaryFunction onFirst, NullaryFunction onSecond, int unusedMode) {
      this.switchId = 3;
      this.changedFlags = changedFlags;
      this.first = items;
      this.second = onSelect;
      this.third = onFirst;
      this.fourth = onSecond;
   }

   /**
    * Case 5 stores colors in second and state in third, matching the casts in invoke.
    */
   public ContentLambda(Modifier modifier, ControlState state, ControlColors colors, CacheKey content, int changedFlags) {
      this.switchId = 5;
      this.first = modifier;
      this.third = state;
      this.second = colors;
      this.fourth = content;
      this.changedFlags = changedFlags;
   }

   /**
    * Case 2 keeps firstArg and secondArg untyped, because invoke hands them straight to
    * content.invokeContent.
    */
   public ContentLambda(CacheKey content, ContentScope scope, Object firstArg, Object secondArg, int changedFlags) {
      this.switchId = 2;
      this.fourth = content;
      this.third = scope;
      this.first = firstArg;
      this.second = secondArg;
      this.changedFlags = changedFlags;
   }

   /**
    * Case 1 stores header in third and style in first, with the two CacheKeys in fourth and
    * second.
    */
   public ContentLambda(SectionHeader header, CacheKey headerContent, SectionStyle style, CacheKey bodyContent, int changedFlags) {
      this.switchId = 1;
      this.third = header;
      this.fourth = headerContent;
      this.first = style;
      this.second = bodyContent;
      this.changedFlags = changedFlags;
   }

   /**
    * Case 4 stores onChange, a UnaryFunction, in fourth and onClick in third.
    */
   public ContentLambda(String title, String value, UnaryFunction onChange, NullaryFunction onClick, int changedFlags) {
      this.switchId = 4;
      this.first = title;
      this.second = value;
      this.fourth = onChange;
      this.third = onClick;
      this.changedFlags = changedFlags;
   }

   /**
    * General form for switchIds whose slots carry no fixed types, including 0 and the default
    * branch. Callers must pass objects that match the casts of the chosen case.
    */
   public ContentLambda(Object thirdArg, Object firstArg, Object secondArg, CacheKey content, int changedFlags, int switchId) {
      this.switchId = switchId;
      this.third = thirdArg;
      this.first = firstArg;
      this.second = secondArg;
      this.fourth = content;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int switchId = this.switchId;
      int changedFlags = this.changedFlags;
      Object second = this.second;
      Object first = this.first;
      Object unit = Unit.INSTANCE;
      FunctionType fourth = this.fourth;
      Object third = this.third;
      switch (switchId) {
         case 0: {
            NullaryFunction onDismiss = (NullaryFunction)third;
            Modifier modifier = (Modifier)first;
            StyleSpec style = (StyleSpec)second;
            CacheKey content = (CacheKey)fourth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Here 1 is ORed into the captured flags before updateChangedFlags; case 2 does it
            // after the update instead.
            PanelComposables.panel(onDismiss, modifier, style, content, composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
            return unit;
         }
         case 1: {
            SectionHeader header = (SectionHeader)third;
            CacheKey headerContent = (CacheKey)fourth;
            SectionStyle style = (SectionStyle)first;
            CacheKey bodyContent = (CacheKey)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            LayoutComposables.section(header, headerContent, style, bodyContent, composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
            return unit;
         }
         case 2: {
            CacheKey content = (CacheKey)fourth;
            ContentScope scope = (ContentScope)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Because 1 is ORed after updateChangedFlags, bit 0 is set in the result whatever the
            // update does to it.
            int flags = ComposeHelpers.updateChangedFlags(changedFlags) | 1;
            // first and second are read straight from the fields and passed on uncast.
            content.invokeContent(scope, this.first, this.second, composer, flags);
            return unit;
         }
         case 3: {
            List items = (List)first;
            UnaryFunction onSelect = (UnaryFunction)second;
            NullaryFunction onFirst = (NullaryFunction)third;
            NullaryFunction onSecond = (NullaryFunction)fourth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Uses the fixed flag value 24577 rather than the captured flags, which go to itemList
            // as its first argument instead.
            int flags = ComposeHelpers.updateChangedFlags(24577);
            LayoutComposables.itemList(this.changedFlags, items, onSelect, onFirst, onSecond, composer, flags);
            return unit;
         }
         case 4: {
            String title = (String)first;
            String value = (String)second;
            UnaryFunction onChange = (UnaryFunction)fourth;
            NullaryFunction onClick = (NullaryFunction)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            LayoutComposables.textEntry(title, value, onChange, onClick, composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
            return unit;
         }
         case 5: {
            Modifier modifier = (Modifier)first;
            ControlState state = (ControlState)third;
            ControlColors colors = (ControlColors)second;
            CacheKey content = (CacheKey)fourth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            ControlComposables.controlRow(modifier, state, colors, content, composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
            return unit;
         }
         // Reached for switchId 6 or any value outside 0 to 5, which only the six-argument
         // constructor can set.
         default: {
            AppColors colors = (AppColors)third;
            ThemeShapes shapes = (ThemeShapes)first;
            ThemeTypography typography = (ThemeTypography)second;
            CacheKey content = (CacheKey)fourth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            ThemedComposables.themedSurface(colors, shapes, typography, content, composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
            return unit;
         }
      }
   }
}
