/*
 * Text iterator for an accessibility node that returns the offset range covering one node-height
 * of text before or after an offset. Both range methods take the page height from the node's
 * bounds and line positions from layoutResult. Each snaps the far end of the range to a line
 * boundary through findLineStart. node and layoutResult must be set before either method runs, or
 * an uninitialized-property exception is thrown. A node whose getBounds throws
 * IllegalStateException yields null instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LineBoundaryFinder extends SegmentIteratorBase {
   public AccessibilityNode node;
   public TextLayoutData layoutResult;
   public static LineBoundaryFinder instance;
   public static final TextDirectionKind rtlDirection;
   public static final TextDirectionKind ltrDirection;

   // Gives the line start when the direction differs from the paragraph's, else the last offset of the line.
   public final int findLineStart(int position, TextDirectionKind direction) {
      TextLayoutData layout = this.layoutResult;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
         throw null;
      } else {
         int lineStart = layout.lineStartOf(position);
         layout = this.layoutResult;
         if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
         } else {
            // Callers pass a line index as position, so lineStartOf and lineEnd both refer to that
            // line. The direction compared is that of the paragraph at the line's start offset.
            TextDirectionKind lineDirection = layout.paragraphDirectionAt(lineStart);
            layout = this.layoutResult;
            if (direction != lineDirection) {
               if (layout == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                  throw null;
               } else {
                  return layout.lineStartOf(position);
               }
            } else if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
               throw null;
            } else {
               // Subtracting 1 gives the last offset inside the line; getFollowingLineRange adds
               // the 1 back to form an exclusive end.
               return layout.paragraphs.lineEnd(position, false) - 1;
            }
         }
      }
   }

   @Override
   public final int[] getPrecedingLineRange(int offset) {
      // There is no preceding range for empty text or offset 0.
      if (currentText().length() > 0 && offset > 0) {
         int pageHeight;
         try {
            // pageHeight is the node's bounds height, rounded. If getBounds throws
            // IllegalStateException, the method returns null instead of failing.
            AccessibilityNode currentNode = this.node;
            if (currentNode == null) {
               Intrinsics.throwUninitializedPropertyAccessException("node");
               throw null;
            }

            BoundsRect bounds = currentNode.getBounds();
            pageHeight = Math.round(bounds.bottom - bounds.top);
         } catch (IllegalStateException illegalStateException) {
            return null;
         }

         int textLength = currentText().length();
         // Offsets past the end are clamped to the text length.
         offset = offset <= textLength ? offset : textLength;
         TextLayoutData layout = this.layoutResult;
         if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
         } else {
            int offsetLine = layout.paragraphs.lineForOffset(offset);
            layout = this.layoutResult;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
               throw null;
            } else {
               float lineY = layout.paragraphs.lineTop(offsetLine) - (float)pageHeight;
               int targetLine;
               if (lineY > 0.0F) {
                  layout = this.layoutResult;
                  if (layout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                     throw null;
                  }

                  targetLine = layout.paragraphs.lineForVerticalPosition(lineY);
               } else {
                  targetLine = 0;
               }

               // When the offset is at the end of the text and the target line is above the
               // offset's line, the start moves one line down. With rtlDirection, findLineStart
               // returns the line start for paragraphs that are not right-to-left, and the line's
               // last offset for right-to-left ones.
               int nextLineStart = this.findLineStart(offset == currentText().length() && targetLine < offsetLine ? targetLine + 1 : targetLine, rtlDirection);
               return this.makeRange(nextLineStart, offset);
            }
         }
      }

      return null;
   }

   @Override
   public final int[] getFollowingLineRange(int offset) {
      // There is no following range for empty text or an offset at or past the end.
      if (currentText().length() > 0 && offset < currentText().length()) {
         int pageHeight;
         try {
            AccessibilityNode currentNode = this.node;
            if (currentNode == null) {
               Intrinsics.throwUninitializedPropertyAccessException("node");
               throw null;
            }

            BoundsRect bounds = currentNode.getBounds();
            pageHeight = Math.round(bounds.bottom - bounds.top);
         } catch (IllegalStateException illegalStateException) {
            return null;
         }

         // Negative offsets are clamped to 0. No upper clamp is needed, since offset < length was
         // already checked.
         int startOffset = offset <= 0 ? 0 : offset;
         TextLayoutData layout = this.layoutResult;
         if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
         } else {
            int offsetLine = layout.paragraphs.lineForOffset(startOffset);
            layout = this.layoutResult;
            if (layout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
               throw null;
            } else {
               float lineY = layout.paragraphs.lineTop(offsetLine);
               int targetLine;
               // If the point one node-height below this line's top is above the last line's top,
               // the range ends at the line containing that point. For example, top 100 and page
               // 300 with the last line at 900 target the line at y 400. Otherwise the range runs
               // to the last line.
               if (lineY + (float)pageHeight < this.layoutResult.paragraphs.lineTop(this.layoutResult.paragraphs.lineCount - 1)) {
                  targetLine = this.layoutResult.paragraphs.lineForVerticalPosition(lineY + (float)pageHeight);
               } else {
                  // Using lineCount here makes targetLine - 1 below the index of the last line.
                  targetLine = this.layoutResult.paragraphs.lineCount;
               }

               // With ltrDirection, findLineStart returns the line's last offset for left-to-right
               // paragraphs, and +1 turns it into an exclusive end. For other paragraphs it
               // returns the line start, so the end is the line start plus 1.
               int prevLineEnd = this.findLineStart(targetLine - 1, ltrDirection) + 1;
               return this.makeRange(startOffset, prevLineEnd);
            }
         }
      } else {
         return null;
      }
   }

   static {
      rtlDirection = TextDirectionKind.Rtl;
      ltrDirection = TextDirectionKind.Ltr;
   }
}
