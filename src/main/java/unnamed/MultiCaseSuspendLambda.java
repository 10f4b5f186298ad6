/*
 * One Func1 implementation whose invoke runs one of many unrelated callbacks, chosen by the label
 * fixed at construction. Each branch reads up to three captured objects, casts them to the types
 * that branch expects, and treats the invoke argument as that branch's input. The branches cover
 * animation steps, scroll and drag deltas, media-scan settings, lazy-list item registration, text
 * highlighting and drawing, context menus, equalizer presets, playlist edits, observer collection
 * and edit-command handling. Branches share no state with each other. Most return Unit.INSTANCE,
 * while a few return a new object or a Boolean that the caller uses.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Every branch casts the capture fields to its own types, so a label must always be paired with
 * captures of exactly those types, or invoke fails with a ClassCastException.
 */
public final class MultiCaseSuspendLambda implements Func1 {
    /**
     * The first captured value; its type and role depend on label.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    /**
     * Chooses the branch of invoke; 0 through 27 have their own cases, and any other value runs
     * the default edit-command branch.
     */
    public final int label;

    /**
     * General constructor: the caller picks the branch by passing its label and supplies the three
     * captures in the order that branch casts them.
     */
    public MultiCaseSuspendLambda(Object obj, Object obj2, Object obj3, int i) {
        this.label = i;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.capture3 = obj3;
    }

    /**
     * Fixes label 8, so the three arguments feed the delta-forwarding animation branch; the
     * continuation argument is not stored.
     */
    public MultiCaseSuspendLambda(FloatHolder previousValue, DeltaConsumer deltaConsumer, FloatHolder velocityHolder, ContinuationRef continuation) {
        this.label = 8;
        this.capture1 = previousValue;
        this.capture2 = deltaConsumer;
        this.capture3 = velocityHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts its captures first and then works on the argument, which differs by
        // case, such as an AnimationStep, a Boolean, a LazyScope or a DrawScope.
        switch (this.label) {
            case 0: {
                AnimatableValue animatable = (AnimatableValue) this.capture1;
                AnimationResultState resultState = (AnimationResultState) this.capture2;
                BooleanHolder clampedFlag = (BooleanHolder) this.capture3;
                AnimationStep step = (AnimationStep) obj;
                // Copies the step's state into the animatable before clamping, so the animatable's
                // internal state matches this frame even when the value is left unchanged.
                SharedUtils.copyAnimationState(step, animatable.internalState);
                ValueState valueState = step.valueState;
                Object clamped = animatable.clamp(valueState.getValue());
                // Only a value that clamp changes stops the animation. For example, if the bound
                // is 100 and the step reaches 104, 100 is written to both value states, the step
                // is cancelled and the flag tells the caller a bound was hit.
                if (!Intrinsics.areEqual(clamped, valueState.getValue())) {
                    animatable.internalState.valueState.setValue(clamped);
                    resultState.valueState.setValue(clamped);
                    step.cancel();
                    clampedFlag.value = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AppSettings appSettings = (AppSettings) this.capture1;
                AnthemApp anthemApp = ((AudioShareHelper) this.capture2).app;
                PermissionLauncher permissionLauncher = (PermissionLauncher) this.capture3;
                // A false argument turns video inclusion off and rescans at once. A true one
                // enables it only when the video permission is already granted (0 from the check)
                // and otherwise starts the permission request instead.
                if (!((Boolean) obj).booleanValue()) {
                    appSettings.setIncludeVideos(false);
                    MediaScanner.scanNow(anthemApp.getLibrary());
                } else {
                    Context libraryContext = anthemApp.getLibrary().context;
                    String videoPermission = MediaScanner.VIDEO_PERMISSION;
                    if (AppUtils.checkPermissionCompat(libraryContext, videoPermission) == 0) {
                        appSettings.setIncludeVideos(true);
                        MediaScanner.scanNow(anthemApp.getLibrary());
                    } else {
                        // Settings stay unchanged here; the request's Boolean answer has to be
                        // handled separately, such as in the label 3 branch.
                        permissionLauncher.launch(videoPermission);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) this.capture1;
                Set set = (Set) this.capture2;
                Func1 itemCallback = (Func1) this.capture3;
                LazyScope lazyScope = (LazyScope) obj;
                IndexKeyFunc indexKeyFunc = new IndexKeyFunc(16);
                int size = list.size();
                IndexedListMapper indexedListMapper = new IndexedListMapper(indexKeyFunc, list);
                IndexedListMapper indexedListMapper2 = new IndexedListMapper(1, list);
                ListItemContent listItemContent = new ListItemContent(list, set, itemCallback, 2);
                // Registers one lazy item per list element, using the two mappers built from the
                // list for per-index lookups and a ListItemContent over the list, set and callback
                // for the item body.
                lazyScope.addItems(size, indexedListMapper, indexedListMapper2, new CacheKey(802480018, listItemContent, true));
                return Unit.INSTANCE;
            }
            case 3: {
                AppSettings appSettings2 = (AppSettings) this.capture1;
                AudioShareHelper audioShareHelper = (AudioShareHelper) this.capture2;
                Context context = (Context) this.capture3;
                // Handles a permission answer: granted turns videos on and rescans the library,
                // while denied only shows a long toast and keeps the current setting.
                if (((Boolean) obj).booleanValue()) {
                    appSettings2.setIncludeVideos(true);
                    MediaScanner.scanNow(audioShareHelper.app.getLibrary());
                } else {
                    Toast.makeText(context, R.string.setting_videos_denied, 1).show();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Func1 onTextChanged = (Func1) this.capture1;
                StateHolder valueHolder = (StateHolder) this.capture2;
                StateHolder textHolder = (StateHolder) this.capture3;
                EditorValue editorValue = (EditorValue) obj;
                valueHolder.setValue(editorValue);
                // The old text is compared before the holder is overwritten; updating it first
                // would make the texts always equal and the callback would never run.
                boolean sameText = Intrinsics.areEqual((String) textHolder.getValue(), editorValue.text.plainText);
                RichText richText = editorValue.text;
                textHolder.setValue(richText.plainText);
                // Selection-only or composition-only changes keep the plain text equal, so only
                // real text edits reach onTextChanged, though the holder always gets the new
                // EditorValue.
                if (!sameText) {
                    onTextChanged.invoke(richText.plainText);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) this.capture1;
                TaskScope taskScope = (TaskScope) this.capture2;
                ActionTarget actionTarget = (ActionTarget) this.capture3;
                SemanticsBuilder semanticsBuilder = (SemanticsBuilder) obj;
                // Builds an action bound to the task scope and target, then sets it under
                // SemanticsKeys.ACTION with str as its label, so accessibility services can invoke
                // it by name.
                BoundAction boundAction = new BoundAction(6, taskScope, actionTarget);
                PropertyRef[] semanticsProperties = SemanticsProperties.PROPERTIES;
                semanticsBuilder.set(SemanticsKeys.ACTION, new LabeledAction(str, boundAction));
                return Unit.INSTANCE;
            }
            case 6: {
                ScrollAnimator scrollAnimator = (ScrollAnimator) this.capture1;
                JobHandle jobHandle = (JobHandle) this.capture2;
                ScrollSession scrollSession = (ScrollSession) this.capture3;
                float fFloatValue = ((Float) obj).floatValue();
                // The requested delta is flipped when reverseDirection is false and passed through
                // unchanged when it is true. The consumed amount is multiplied by the same sign
                // afterwards, so it can be compared with the original request.
                float f = scrollAnimator.reverseDirection ? 1.0f : -1.0f;
                float f2 = fFloatValue * f;
                ScrollLogic scrollLogic = scrollAnimator.scrollLogic;
                long offset = scrollLogic.toOffset(scrollLogic.reverse(f2));
                ScrollLogic sessionLogic = scrollSession.logic;
                float consumed = scrollLogic.toFloat(scrollLogic.toOffset(sessionLogic.performScroll(sessionLogic.scrollSource, offset, 1))) * f;
                // Cancels the whole animation job as soon as the scroll takes less than was asked.
                // For example, a request of 20 px that consumes only 12 px cancels with the
                // message built below, which stops the animation at a scroll edge.
                if (Math.abs(consumed) < Math.abs(fFloatValue)) {
                    String str2 = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + fFloatValue + ')';
                    CancellationException cancellationException = new CancellationException(str2);
                    cancellationException.initCause(null);
                    jobHandle.cancel(cancellationException);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                TextFieldState textFieldState = (TextFieldState) this.capture1;
                long selection = ((EditorValue) this.capture2).selection;
                OffsetMapping offsetMapping = (OffsetMapping) this.capture3;
                DrawScope drawScope = (DrawScope) obj;
                LayoutResultHolder layoutHolder = textFieldState.getLayoutResult();
                if (layoutHolder != null) {
                    DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                    long primary = ((TextRange) textFieldState.primaryHighlight.getValue()).packedValue;
                    long secondary = ((TextRange) textFieldState.secondaryHighlight.getValue()).packedValue;
                    TextLayout textLayout = layoutHolder.result;
                    LayoutInput layoutInput = textLayout.input;
                    MultiParagraph multiParagraph = textLayout.multiParagraph;
                    PaintHandle highlightPaint = textFieldState.highlightPaint;
                    long selectionColor = textFieldState.selectionColor;
                    // Only one range is highlighted per draw, in priority order: the primary
                    // highlight, then the secondary highlight, then the selection. A collapsed
                    // range (start equal to end) is skipped and the next one is tried.
                    if (!TextRange.isCollapsed(primary)) {
                        highlightPaint.setColor(selectionColor);
                        // Range ends are mapped through the offset mapping into the transformed
                        // text the layout was built from; a range that maps to a single point
                        // draws nothing.
                        int start = offsetMapping.toTransformed(TextRange.start(primary));
                        int end = offsetMapping.toTransformed(TextRange.end(primary));
                        if (start != end) {
                            canvas.drawPath(textLayout.getPathForRange(start, end), highlightPaint);
                        }
                    } else if (!TextRange.isCollapsed(secondary)) {
                        long textColor = layoutInput.style.getColor();
                        ThemeColor themeColor = new ThemeColor(textColor);
                        // A text colour equal to 16L is treated as no colour, and the branch falls
                        // back to ThemeColor.UNSPECIFIED.
                        if (textColor == 16L) {
                            themeColor = null;
                        }
                        long baseColor;
                        if (themeColor != null) {
                            baseColor = themeColor.value;
                        } else {
                            baseColor = ThemeColor.UNSPECIFIED;
                        }
                        // The secondary highlight reuses the text colour at one fifth of its
                        // alpha; for example, an opaque colour with alpha 1.0 is painted at alpha
                        // 0.2.
                        highlightPaint.setColor(ThemeColor.withAlpha(ThemeColor.alpha(baseColor) * 0.2f, baseColor));
                        int secondaryStart = offsetMapping.toTransformed(TextRange.start(secondary));
                        int secondaryEnd = offsetMapping.toTransformed(TextRange.end(secondary));
                        if (secondaryStart != secondaryEnd) {
                            canvas.drawPath(textLayout.getPathForRange(secondaryStart, secondaryEnd), highlightPaint);
                        }
                    } else if (!TextRange.isCollapsed(selection)) {
                        highlightPaint.setColor(selectionColor);
                        int selectionStart = offsetMapping.toTransformed(TextRange.start(selection));
                        int selectionEnd = offsetMapping.toTransformed(TextRange.end(selection));
                        if (selectionStart != selectionEnd) {
                            canvas.drawPath(textLayout.getPathForRange(selectionStart, selectionEnd), highlightPaint);
                        }
                    }
                    // The layout size is packed into two 32-bit halves: the high half is compared
                    // with the paragraph width and the low half with its height.
                    long layoutSize = textLayout.size;
                    // Clip when the text overflows its layout bounds, unless overflow is visible.
                    boolean clip = (((int) (layoutSize >> 32)) < multiParagraph.width || multiParagraph.exceededMaxLines || ((int) (layoutSize & 4294967295L)) < multiParagraph.height) && layoutInput.overflow != 3;
                    if (clip) {
                        // The clip rectangle starts at the origin and is sized from the same two
                        // halves of the layout size; the canvas is saved first so the finally
                        // block can undo the clip.
                        RectBounds bounds = GeometryUtils.rectOf(0L, (((long) Float.floatToRawIntBits((int) (layoutSize >> 32))) << 32) | (Float.floatToRawIntBits((int) (layoutSize & 4294967295L)) & 4294967295L));
                        canvas.save();
                        DrawCanvas.clipToRect(canvas, bounds);
                    }
                    SpanStyle spanStyle = layoutInput.style.spanStyle;
                    Decoration decoration = spanStyle.decoration;
                    ForegroundStyle foreground = spanStyle.foreground;
                    Decoration decorationOrNone = decoration == null ? Decoration.NONE : decoration;
                    Shadow shadow = spanStyle.shadow;
                    Shadow shadowOrNone = shadow == null ? Shadow.NONE : shadow;
                    DrawStyle drawStyle = spanStyle.drawStyle;
                    DrawStyle drawStyleOrFill = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
                    // The finally block restores the clip save even when paragraph painting
                    // throws, so the canvas save count stays balanced for later draws.
                    try {
                        BrushRef brush = foreground.getBrush();
                        // Without a brush, each paragraph is painted with a solid colour and the
                        // canvas moves down by that paragraph's height after each one, so they
                        // stack. The inner save/restore removes those translations afterwards.
                        if (brush == null) {
                            // The unspecified foreground yields ThemeColor.UNSPECIFIED here, and
                            // an alpha of 1.0 in the brush branch, instead of asking it for a
                            // colour or alpha.
                            long color = foreground != unspecified ? foreground.getColor() : ThemeColor.UNSPECIFIED;
                            canvas.save();
                            ArrayList paragraphInfos = multiParagraph.paragraphInfos;
                            int paragraphCount = paragraphInfos.size();
                            for (int i = 0; i < paragraphCount; i++) {
                                ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(i);
                                Paragraph paragraph = paragraphInfo.paragraph;
                                paragraph.paint(canvas, color, shadowOrNone, decorationOrNone, drawStyleOrFill);
                                canvas.translate(0.0f, paragraphInfo.paragraph.height);
                            }
                            canvas.restore();
                        } else {
                            float alpha = foreground != unspecified ? foreground.getAlpha() : 1.0f;
                            MultiParagraph.paintWithBrush(multiParagraph, canvas, brush, alpha, shadowOrNone, decorationOrNone, drawStyleOrFill);
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FloatHolder previousValue = (FloatHolder) this.capture1;
                DeltaConsumer deltaConsumer = (DeltaConsumer) this.capture2;
                FloatHolder velocityHolder = (FloatHolder) this.capture3;
                AnimationStep animationStep = (AnimationStep) obj;
                // The step reports an absolute value, so the delta is the change since the last
                // frame. The stored previous value is updated afterwards, so the next frame
                // measures only its own change.
                final float fFloatValue2 = ((Number) animationStep.valueState.getValue()).floatValue() - previousValue.value;
                final float f3 = deltaConsumer.consume(fFloatValue2);
                previousValue.value = ((Number) animationStep.valueState.getValue()).floatValue();
                // Saves the current velocity converted to a float, so whoever holds velocityHolder
                // can read the speed at the moment the animation stops.
                velocityHolder.value = ((Number) animationStep.animation.converter.convert(animationStep.velocityVector)).floatValue();
                // If the consumer takes noticeably less than it was given, the animation is
                // cancelled. For example, a delta of 4 with 3 consumed leaves 1, which is above
                // the 0.5 tolerance; a delta of 4 with 3.8 consumed continues.
                if (Math.abs(fFloatValue2 - f3) > 0.5f) {
                    animationStep.cancel();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TextContextMenu contextMenu = (TextContextMenu) this.capture1;
                Context context2 = (Context) this.capture2;
                MenuSession menuSession = (MenuSession) this.capture3;
                MenuBuilder menuBuilder = (MenuBuilder) obj;
                List menuEntries = contextMenu.entries;
                int entryCount = menuEntries.size();
                // Walks the menu entries in order. Plain text items, classifier items and
                // separators each add one menu entry, and other entry types are left out.
                for (int i2 = 0; i2 < entryCount; i2++) {
                    MenuEntry menuEntry = (MenuEntry) menuEntries.get(i2);
                    if (menuEntry instanceof TextMenuItem) {
                        TextMenuItem menuItem = (TextMenuItem) menuEntry;
                        LabelSupplier itemLabel = new LabelSupplier(9, menuItem);
                        CacheKey itemIcon;
                        // An icon resource of 0 means the item has no icon, so null is passed
                        // instead of an icon composable.
                        if (menuItem.iconRes == 0) {
                            itemIcon = null;
                        } else {
                            IconContent iconContent = new IconContent(0, menuItem);
                            itemIcon = new CacheKey(-1930700965, iconContent, true);
                        }
                        MenuBuilder.addItem(menuBuilder, itemLabel, itemIcon, new BoundAction(12, menuItem, menuSession), 6);
                    } else if (menuEntry instanceof ClassifierMenuItem) {
                        ClassifierMenuItem classifierItem = (ClassifierMenuItem) menuEntry;
                        // Classifier items need a Context to run, so they are left out of the menu
                        // when no Context was captured.
                        if (context2 != null) {
                            int actionIndex = classifierItem.actionIndex;
                            TextClassification textClassification = classifierItem.classification;
                            Drawable drawable = classifierItem.icon;
                            // A negative actionIndex uses the TextClassification's own label and
                            // action. Otherwise the RemoteAction at that index provides both the
                            // label and the click handler, and the index must be within
                            // getActions().
                            if (actionIndex < 0) {
                                LabelSupplier classificationLabel = new LabelSupplier(29, textClassification);
                                CacheKey classificationIcon;
                                if (drawable != null) {
                                    DrawableIcon drawableIcon = new DrawableIcon(drawable, 0);
                                    classificationIcon = new CacheKey(-1123224187, drawableIcon, true);
                                } else {
                                    classificationIcon = null;
                                }
                                MenuBuilder.addItem(menuBuilder, classificationLabel, classificationIcon, new PairAction(9, context2, textClassification), 6);
                            } else {
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                RemoteActionLabel remoteActionLabel = new RemoteActionLabel(0, remoteAction);
                                CacheKey remoteIcon;
                                if (drawable != null) {
                                    DrawableIcon drawableIcon2 = new DrawableIcon(drawable, 1);
                                    remoteIcon = new CacheKey(1106162332, drawableIcon2, true);
                                } else {
                                    remoteIcon = null;
                                }
                                MenuBuilder.addItem(menuBuilder, remoteActionLabel, remoteIcon, new SingleAction(12, remoteAction), 6);
                            }
                        }
                    } else if (menuEntry instanceof MenuSeparator) {
                        // Separators are appended directly to the builder's entry list as the
                        // shared divider, not through addItem.
                        menuBuilder.entries.add(MenuDividers.DIVIDER);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                List list2 = (List) this.capture1;
                ClickAction clickAction = (ClickAction) this.capture2;
                Func1 itemCallback2 = (Func1) this.capture3;
                LazyScope lazyScope2 = (LazyScope) obj;
                HeaderContent headerContent = new HeaderContent(clickAction, 1);
                // The header item goes in before the list items, so it always sits at index 0
                // above them.
                LazyScope.addItem(lazyScope2, new CacheKey(-828099969, headerContent, true));
                KeyFunc keyFunc = new KeyFunc(6, (byte) 0);
                int size2 = list2.size();
                KeyedMapper keyedMapper = new KeyedMapper(5, keyFunc, list2);
                IndexedListMapper indexedListMapper3 = new IndexedListMapper(2, list2);
                SimpleListItemContent simpleListItemContent = new SimpleListItemContent(list2, itemCallback2, 5);
                // The items are keyed per element by the key function, so the list can follow
                // items by key when elements move.
                lazyScope2.addItems(size2, keyedMapper, indexedListMapper3, new CacheKey(802480018, simpleListItemContent, true));
                return Unit.INSTANCE;
            }
            case 11: {
                FlagSource flagSource = (FlagState) this.capture1;
                AnchoredDragNode dragNode = (AnchoredDragNode) this.capture2;
                Placeable placeable = (Placeable) this.capture3;
                PlacementScope placementScope = (PlacementScope) obj;
                AnchoredState anchoredState = dragNode.state;
                // While the flag is set, the node is placed at the anchor for the target value, so
                // it jumps ahead of the animation. Otherwise it uses the current offset, which
                // requireOffset demands is already known.
                float fD = flagSource.isSet() ? anchoredState.getAnchors().positionOf(dragNode.state.targetValue.getValue()) : anchoredState.requireOffset();
                LayoutOrientation orientation = dragNode.orientation;
                float f4 = 0.0f;
                // Only the axis matching the orientation gets the offset. For example, Horizontal
                // with 37.6 places at (38, 0) after rounding, and Vertical places at (0, 38).
                float f5 = orientation == LayoutOrientation.Horizontal ? fD : 0.0f;
                if (orientation == LayoutOrientation.Vertical) {
                    f4 = fD;
                }
                // directPlacement is set only around this single placeAt call and cleared right
                // after, so later placements in the same scope are not affected.
                placementScope.directPlacement = true;
                PlacementScope.placeAt(placementScope, placeable, MathUtils.roundToInt(f5), MathUtils.roundToInt(f4));
                placementScope.directPlacement = false;
                return Unit.INSTANCE;
            }
            case 12: {
                DragTarget dragTarget = (DragTarget) this.capture1;
                DraggableNode draggableNode = (DraggableNode) this.capture2;
                LayoutOrientation orientation2 = (LayoutOrientation) this.capture3;
                long velocity = ((Velocity) obj).packedValue;
                // Reversed dragging negates both components of the packed velocity before the axis
                // is chosen.
                long scaled = draggableNode.reverseDirection ? Offset.times(-1.0f, velocity) : Offset.times(1.0f, velocity);
                // Vertical reads the low 32 bits of the packed value and any other orientation
                // reads the high 32 bits, each as float bits.
                float axisValue = Float.intBitsToFloat((int) (orientation2 == LayoutOrientation.Vertical ? scaled & 4294967295L : scaled >> 32));
                // Kind 0 targets an anchored state: the value becomes a new offset that is
                // dispatched through that state's drag scope. Every other kind passes the raw
                // value to a DeltaSink.
                switch (dragTarget.kind) {
                    case 0: {
                        AnchoredState targetState = (AnchoredState) dragTarget.target;
                        DragStateOps.dispatchDelta(targetState.dragScope, targetState.newOffsetForDelta(axisValue));
                        break;
                    }
                    default:
                        ((DeltaSink) dragTarget.target).onDelta(axisValue);
                        break;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                AppSettings appSettings3 = (AppSettings) this.capture1;
                ReadableState eqState = (StateHolder) this.capture2;
                StateHolder dialogVisible = (StateHolder) this.capture3;
                String name = (String) obj;
                List bandLevels = ((EqualizerState) eqState.getValue()).gains;
                List customPresets = (List) appSettings3.eqCustom.getValue();
                List builtInPresets = EqPresets.BUILT_IN;
                // Gathers the ids of the existing custom presets, so the new id can be checked for
                // clashes.
                ArrayList takenIds = new ArrayList<>(CollectionSizes.sizeOrDefault(customPresets));
                Iterator it = customPresets.iterator();
                while (it.hasNext()) {
                    takenIds.add(((EqPreset) it.next()).id);
                }
                // Builds an id slug from the trimmed, lower-cased name: each run of characters
                // other than a-z and 0-9 becomes one dash, then dashes are trimmed. For example,
                // "Bass Boost" becomes "bass-boost", and a name with nothing left becomes
                // "preset".
                String slug = StringUtils.trimChar(Pattern.compile("[^a-z0-9]+").matcher(StringUtils.trim(name).toString().toLowerCase(Locale.ROOT)).replaceAll("-"), '-');
                if (slug.length() == 0) {
                    slug = "preset";
                }
                String presetId = "custom:" + slug;
                // On a clash, numbered suffixes are tried from 2 upward. If "custom:bass-boost"
                // and "custom:bass-boost-2" are both taken, the new preset gets
                // "custom:bass-boost-3".
                if (takenIds.contains(presetId)) {
                    int suffix = 2;
                    while (takenIds.contains(presetId + "-" + suffix)) {
                        suffix++;
                    }
                    presetId = presetId + "-" + suffix;
                }
                // The preset keeps the current equalizer gains and the trimmed name as entered,
                // with its original case and punctuation; only the id is slugged.
                EqPreset preset = new EqPreset(presetId, StringUtils.trim(name).toString(), bandLevels, false);
                // The preset is appended and selected before the dialog is hidden, so the dialog
                // closes only after the settings are updated.
                appSettings3.setEqCustom(ListUtils.plus(customPresets, preset));
                appSettings3.updateEqState(new EqSelection(preset, 1));
                dialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                FocusTarget origin = (FocusTarget) this.capture1;
                FocusOwner focusOwner = (FocusOwner) this.capture2;
                Func1 onFound = (Func1) this.capture3;
                FocusTarget candidate = (FocusTarget) obj;
                boolean found = false;
                // The search origin is never reported as found. Landing on the owner's root target
                // counts as a failed precondition, and every other candidate is passed to onFound,
                // whose result decides whether the search stops.
                if (!Intrinsics.areEqual(candidate, origin)) {
                    if (Intrinsics.areEqual(candidate, focusOwner.rootTarget)) {
                        Preconditions.fail("Focus search landed at the root.");
                        return null;
                    }
                    found = ((Boolean) onFound.invoke(candidate)).booleanValue();
                }
                return Boolean.valueOf(found);
            }
            case 15: {
                NodeDrawScope nodeScope = (NodeDrawScope) this.capture1;
                CanvasDrawScope canvasScope = nodeScope.canvasScope;
                // The node that was current is saved so it can be put back once this draw ends,
                // whether it returns or throws.
                DrawNodeRef previousNode = nodeScope.drawNode;
                nodeScope.drawNode = (DrawNodeRef) this.capture2;
                try {
                    DrawScope outerScope = (DrawScope) obj;
                    DensityRef density = ((CanvasDrawScope) outerScope.getDrawContext().drawScope).drawParams.density;
                    DirectionRef direction = ((CanvasDrawScope) outerScope.getDrawContext().drawScope).drawParams.layoutDirection;
                    DrawCanvas outerCanvas = outerScope.getDrawContext().getCanvas();
                    long outerSize = outerScope.getDrawContext().getSize();
                    GraphicsLayerRef outerLayer = (GraphicsLayerRef) outerScope.getDrawContext().graphicsLayer;
                    DrawContext innerContext = canvasScope.drawContext;
                    DrawParams innerParams = ((CanvasDrawScope) innerContext.drawScope).drawParams;
                    DensityRef savedDensity = innerParams.density;
                    DirectionRef savedDirection = innerParams.layoutDirection;
                    // The inner draw context's density, direction, canvas, size and layer are
                    // saved before being replaced with the outer scope's. The modifier then draws
                    // onto the outer canvas with the outer scope's measurements.
                    DrawCanvas savedCanvas = innerContext.getCanvas();
                    long savedSize = canvasScope.drawContext.getSize();
                    DrawContext targetContext = canvasScope.drawContext;
                    GraphicsLayerRef savedLayer = (GraphicsLayerRef) targetContext.graphicsLayer;
                    targetContext.setDensity(density);
                    targetContext.setLayoutDirection(direction);
                    targetContext.setCanvas(outerCanvas);
                    targetContext.setSize(outerSize);
                    targetContext.graphicsLayer = outerLayer;
                    // The canvas save is paired with a restore on both the normal and the
                    // exception path, and the saved context fields are put back after each
                    // restore.
                    outerCanvas.save();
                    try {
                        ((DrawModifierNode) this.capture3).draw(nodeScope);
                    } catch (Throwable th) {
                        outerCanvas.restore();
                        DrawContext restoredContext = canvasScope.drawContext;
                        restoredContext.setDensity(savedDensity);
                        restoredContext.setLayoutDirection(savedDirection);
                        restoredContext.setCanvas(savedCanvas);
                        restoredContext.setSize(savedSize);
                        restoredContext.graphicsLayer = savedLayer;
                        throw th;
                    }
                    outerCanvas.restore();
                    DrawContext restoredContext2 = canvasScope.drawContext;
                    restoredContext2.setDensity(savedDensity);
                    restoredContext2.setLayoutDirection(savedDirection);
                    restoredContext2.setCanvas(savedCanvas);
                    restoredContext2.setSize(savedSize);
                    restoredContext2.graphicsLayer = savedLayer;
                    // The node is reset only after the context is fully restored; the outer catch
                    // resets it on failure too.
                    nodeScope.drawNode = previousNode;
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    nodeScope.drawNode = previousNode;
                    throw th2;
                }
            }
            case 16: {
                AppSettings appSettings4 = (AppSettings) this.capture1;
                String str4 = (String) this.capture2;
                ClickAction onDispose = (ClickAction) this.capture3;
                ((DisposeScope) obj).getClass();
                // The effect registers nothing itself; it only returns a handle holding the
                // settings, the string and onDispose for when the effect is disposed.
                return new DisposeHandle(appSettings4, str4, onDispose, 0);
            }
            case 17: {
                LifecycleHost lifecycleHost = (LifecycleHost) this.capture1;
                LifecycleEventRef eventRef = (LifecycleEventRef) this.capture2;
                Func1 onEvent = (Func1) this.capture3;
                DisposeScope disposeScope = (DisposeScope) obj;
                // The holder is created empty and shared by the callback and the dispose handle,
                // so both refer to the same slot.
                ObjectHolder observerHolder = new ObjectHolder();
                LifecycleCallback lifecycleCallback = new LifecycleCallback(eventRef, observerHolder, onEvent);
                // The observer is added at once, and the returned handle keeps the host, callback
                // and holder so that disposing the effect can reach them.
                lifecycleHost.getLifecycle().addObserver(lifecycleCallback);
                return new DisposeHandle(lifecycleHost, lifecycleCallback, observerHolder, 1);
            }
            case 18: {
                TaskScope taskScope2 = (TaskScope) this.capture1;
                Context context3 = (Context) this.capture2;
                AnthemApp anthemApp2 = (AnthemApp) this.capture3;
                Uri uri = (Uri) obj;
                // A null Uri launches nothing, so the callback has no effect in that case.
                if (uri != null) {
                    Coroutines.launch(taskScope2, null, new SuspendBlock(context3, uri, anthemApp2, null, 17), 3);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Object unit = Unit.INSTANCE;
                AudioShareHelper audioShareHelper2 = (AudioShareHelper) this.capture1;
                PlaylistRef playlistRef = (PlaylistRef) this.capture2;
                SortSettings sortSettings = (SortSettings) this.capture3;
                int iIntValue = ((Integer) obj).intValue();
                Playlist playlist = audioShareHelper2.app.getPlaylists().find(playlistRef.playlistId);
                if (playlist != null) {
                    // The index refers to the sorted view shown on screen. It is looked up in the
                    // sorted, indexed entries to get the entry's original index, and an
                    // out-of-range index yields null and changes nothing.
                    IndexedPair indexedPair = (IndexedPair) ListUtils.getOrNull(iIntValue, SharedUtils.sortedIndexed(playlist.entries, sortSettings.order));
                    if (indexedPair != null) {
                        int entryIndex = ((Number) indexedPair.first).intValue();
                        PlaylistStore playlistStore = audioShareHelper2.app.getPlaylists();
                        String playlistId = playlist.id;
                        // The playlist is fetched again under the store's lock and the index is
                        // checked against that fresh copy, so a list that changed since the first
                        // lookup is never edited at a stale position.
                        synchronized (playlistStore) {
                            Playlist current = playlistStore.find(playlistId);
                            if (current != null && (entryIndex >= 0 && entryIndex < current.entries.size())) {
                                String playlistName = current.name;
                                ArrayList entries = current.entries;
                                ArrayList remaining = new ArrayList<>();
                                int entryCount2 = entries.size();
                                int position = 0;
                                int index = 0;
                                // Copies every entry except the one at entryIndex. For example,
                                // entries [a, b, c] with entryIndex 1 save [a, c]; a negative
                                // running index signals an int overflow and throws.
                                while (position < entryCount2) {
                                    Object entry = entries.get(position);
                                    position++;
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        Errors.throwIndexOverflow();
                                        throw null;
                                    }
                                    if (index != entryIndex) {
                                        remaining.add(entry);
                                    }
                                    index = nextIndex;
                                }
                                // The new list is saved with the playlist's current name and the
                                // same id, replacing only its entries.
                                playlistStore.save(playlistId, playlistName, remaining);
                            }
                        }
                    }
                }
                return unit;
            }
            case 20: {
                TaskScope taskScope3 = (TaskScope) this.capture1;
                SliderAnimation sliderAnimation = (SliderAnimation) this.capture2;
                ClickAction onFinished = (ClickAction) this.capture3;
                float floatValue = ((Float) obj).floatValue();
                // The completion handler runs after the slider task ends, whether it finishes
                // normally or is cancelled, so onFinished is not lost on interruption.
                Coroutines.launch(taskScope3, null, new SliderTask(sliderAnimation, floatValue, null), 3).invokeOnCompletion(new CompletionHandler(sliderAnimation, onFinished, 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Set observedScopes = (Set) this.capture1;
                ScopeMap scopeMap = (ScopeMap) this.capture2;
                ObjectHolder observersHolder = (ObjectHolder) this.capture3;
                // Only scopes in the observed set are looked up. The map value is either an
                // ObjectSet of observers or a single observer, and both end up in a list that is
                // created on first use inside the holder.
                if (observedScopes.contains(obj)) {
                    Object observers = scopeMap.map.findValue(obj);
                    if (observers != null) {
                        if (observers instanceof ObjectSet) {
                            ObjectSet objectSet = (ObjectSet) observers;
                            Object[] elements = objectSet.elements;
                            long[] metadata = objectSet.metadata;
                            // The metadata is read eight one-byte slots per long word, with
                            // element index group * 8 + slot; groups run from 0 up to lastGroup,
                            // which is the second-to-last word.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // Words that pass this mask test are skipped without reading
                                    // their slots; other words are read one slot at a time.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // When group equals lastGroup, ~(0) is -1, whose top bit
                                        // gives 1, so 7 slots are read; any earlier group gives 0
                                        // and reads all 8. A short group ends the scan.
                                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A slot holds an element only when its low byte is
                                            // below 128, that is, when its top bit is clear; the
                                            // word then shifts right eight bits to the next slot.
                                            if ((255 & word) < 128) {
                                                StateObserver observer = (StateObserver) elements[(group << 3) + slot];
                                                Object collected = observersHolder.value;
                                                if (collected == null) {
                                                    collected = new ArrayList<>();
                                                    observersHolder.value = collected;
                                                }
                                                ((List) collected).add(observer);
                                            }
                                            word >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            StateObserver singleObserver = (StateObserver) observers;
                            Object collected2 = observersHolder.value;
                            if (collected2 == null) {
                                collected2 = new ArrayList<>();
                                observersHolder.value = collected2;
                            }
                            ((List) collected2).add(singleObserver);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                SizeProvider sizeProvider = (SizeProvider) this.capture1;
                InsetValues insets = (InsetValues) this.capture2;
                HorizontalAlign horizontalAlign = (HorizontalAlign) this.capture3;
                NodeDrawScope drawScope2 = (NodeDrawScope) obj;
                long packedSize = ((PackedSize) sizeProvider.get()).packedValue;
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                // With zero width nothing is clipped and the content is drawn directly; otherwise
                // a horizontal band around the aligned item is clipped.
                if (width > 0.0f) {
                    float padding = drawScope2.toPx(4.0f);
                    CanvasDrawScope canvasScope2 = drawScope2.canvasScope;
                    float startInset = drawScope2.toPx(insets.startInset(drawScope2.getLayoutDirection()));
                    float endInset = drawScope2.toPx(insets.endInset(drawScope2.getLayoutDirection()));
                    // The item is aligned inside the canvas width minus both insets and then
                    // shifted right by the start inset. For example, a 100 px item centred in 400
                    // px with no insets starts at 150 and its centre is at 200.
                    float left = horizontalAlign.align(MathUtils.roundToInt(width), MathUtils.roundToInt(Float.intBitsToFloat((int) (canvasScope2.getSize() >> 32)) - startInset - endInset), drawScope2.getLayoutDirection()) + startInset;
                    float halfWidth = width / 2.0f;
                    float center = left + halfWidth;
                    // The band extends the padding (4 converted through toPx) beyond each side and
                    // is clamped to the canvas. In the example above with a padding of 8 px, it
                    // spans 142 to 258.
                    float clipLeftRaw = center - halfWidth - padding;
                    float clipLeft = clipLeftRaw < 0.0f ? 0.0f : clipLeftRaw;
                    float clipRightRaw = center + halfWidth + padding;
                    float canvasWidth = Float.intBitsToFloat((int) (canvasScope2.getSize() >> 32));
                    float clipRight = clipRightRaw > canvasWidth ? canvasWidth : clipRightRaw;
                    float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                    // The clip runs vertically from minus half to plus half of the packed height,
                    // which is centred on the canvas's top edge.
                    float top = -height / 2.0f;
                    float bottom = height / 2.0f;
                    DrawContext drawContext = canvasScope2.drawContext;
                    long savedSize2 = drawContext.getSize();
                    drawContext.getCanvas().save();
                    try {
                        ((DrawContext) ((DrawTransform) drawContext.transform).drawContext).getCanvas().clipRect(clipLeft, top, clipRight, bottom, 0);
                        drawScope2.drawContent();
                    } finally {
                        // Restoring the saved size in finally keeps the draw context's size right
                        // even when drawing the content throws.
                        DrawUtils.restoreSize(drawContext, savedSize2);
                    }
                } else {
                    drawScope2.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                PlayerState playerState = (PlayerState) this.capture1;
                QueueItems library = (QueueItems) this.capture2;
                AudioShareHelper audioShareHelper3 = (AudioShareHelper) this.capture3;
                LazyScope lazyScope3 = (LazyScope) obj;
                List queue = playerState.queue;
                KeySelector keySelector = new KeySelector(15);
                int size3 = queue.size();
                KeyedMapper keyedMapper2 = new KeyedMapper(15, keySelector, queue);
                IndexedListMapper indexedListMapper4 = new IndexedListMapper(10, queue);
                QueueItemContent queueItemContent = new QueueItemContent(queue, library, playerState, audioShareHelper3);
                // Registers one lazy row per queue entry, keyed by the key selector, with a
                // QueueItemContent that also holds the library, the player state and the helper.
                lazyScope3.addItems(size3, keyedMapper2, indexedListMapper4, new CacheKey(2039820996, queueItemContent, true));
                return Unit.INSTANCE;
            }
            case 24: {
                ScrollInfoProvider scrollInfoProvider = (ScrollInfoProvider) this.capture1;
                ReadableState durationState = (StateHolder) this.capture2;
                ReadableState onSeekState = (StateHolder) this.capture3;
                Offset tapOffset = (Offset) obj;
                // Only a positive duration is mapped, since a zero duration has nothing to seek
                // to. For example, a tap at x = 150 on a 300 px bar with a 200000 duration seeks
                // to 100000, clamped to the range 0 to duration.
                if (((Number) durationState.getValue()).longValue() > 0L) {
                    // Map the tap position across the bar's width onto the track duration.
                    ((Func1) onSeekState.getValue()).invoke(RangesKt.coerceIn((long) (Float.intBitsToFloat((int) (tapOffset.packedValue >> 32)) / ((int) (((MeasuredNode) scrollInfoProvider).measuredSize >> 32)) * ((Number) durationState.getValue()).longValue()), 0L, ((Number) durationState.getValue()).longValue()));
                }
                return Unit.INSTANCE;
            }
            case 25: {
                SaveableRegistry registry = (SaveableRegistry) this.capture1;
                Object obj2 = this.capture2;
                SaveEntry saveEntry = (SaveEntry) this.capture3;
                DisposeScope disposeScope2 = (DisposeScope) obj;
                KeyedMap registeredEntries = registry.entries;
                Object result = null;
                // Each key may be registered only once. A repeated key raises an illegal-state
                // error, while a new key is first removed from the pending entries and then stored
                // with a handle that can undo the registration.
                if (registeredEntries.containsKey(obj2)) {
                    StateErrors.illegalState("Key ", obj2, " was used multiple times ");
                } else {
                    registry.pending.remove(obj2);
                    registeredEntries.put(obj2, saveEntry);
                    result = new DisposeHandle(registry, obj2, saveEntry, 2);
                }
                return result;
            }
            case 26: {
                SelectionGestureHandler gestureHandler = (SelectionGestureHandler) this.capture1;
                SelectionAdjustment adjustment = (SelectionAdjustment) this.capture2;
                BooleanHolder handled = (BooleanHolder) this.capture3;
                PointerChange pointerChange = (PointerChange) obj;
                long pointerPosition = pointerChange.position;
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) gestureHandler.manager;
                boolean updated = false;
                // The selection is updated only when the manager is enabled, the text is not empty
                // and a layout result exists; otherwise the pointer change is left unconsumed.
                if (selectionManager.isEnabled() && selectionManager.currentValue().text.plainText.length() != 0) {
                    TextFieldState fieldState = selectionManager.fieldState;
                    if (fieldState != null && fieldState.getLayoutResult() != null) {
                        gestureHandler.updateSelection(selectionManager.currentValue(), pointerPosition, false, adjustment);
                        updated = true;
                    }
                }
                // Consuming the change and setting the flag together tell later handlers, and this
                // gesture's caller, that the drag was used for the selection.
                if (updated) {
                    pointerChange.consume();
                    handled.value = true;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ClickAction onStart = (ClickAction) this.capture1;
                ClickAction onStop = (ClickAction) this.capture2;
                Func1 onChange = (Func1) this.capture3;
                TrackBounds trackBounds = (TrackBounds) obj;
                // Builds a new SliderAnimation for the given track bounds from the start, stop and
                // change callbacks.
                return new SliderAnimation(onStart, onStop, trackBounds, onChange);
            }
            default: {
                EditProcessor editProcessor = (EditProcessor) this.capture1;
                Func1 onValueChange = (Func1) this.capture2;
                ObjectHolder sessionHolder = (ObjectHolder) this.capture3;
                List commands = (List) obj;
                // The session is read before the commands are applied, and a missing session
                // simply skips the update.
                InputSession inputSession = (InputSession) sessionHolder.value;
                // The commands are applied in list order to produce one new value. It goes to the
                // active input session first and then to onValueChange, so both see the same
                // value.
                EditorValue newValue = editProcessor.applyCommands(commands);
                if (inputSession != null) {
                    inputSession.update(null, newValue);
                }
                onValueChange.invoke(newValue);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes label 6, the scroll-consumption branch; the fling configuration argument is not
     * stored.
     */
    public MultiCaseSuspendLambda(ScrollAnimator scrollAnimator, FlingConfig flingConfig, JobHandle jobHandle, ScrollSession scrollSession) {
        this.label = 6;
        this.capture1 = scrollAnimator;
        this.capture2 = jobHandle;
        this.capture3 = scrollSession;
    }
}
