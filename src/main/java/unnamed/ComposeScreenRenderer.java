/*
 * Renders one of several Compose bodies, chosen by the byte variant set at construction. The
 * bodies are a device status card, a setup menu, a padded setup screen, an option list, a titled
 * choice row, segmented section buttons, and a content wrapper. invoke receives the scope, the
 * composer and a changed bitmask. Each body either skips its group or emits layout nodes, text and
 * remembered click actions through the composer. The three captured fields are untyped, and each
 * branch casts them to the types it needs.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The same field holds different types depending on variant; for example, in variant 0 model is a
 * DeviceState, state a Place and context a Context.
 */
public final class ComposeScreenRenderer implements Function3<Object, Object, Object, Object> {
    // selects which composable body invoke renders
    public final byte variant;
    public final Object model;
    public final Object state;
    public final Object context;

    /**
     * The caller must pass objects whose types match the casts in the chosen variant's branch,
     * otherwise invoke throws ClassCastException.
     */
    public ComposeScreenRenderer(Object model, Object state, Object context, byte variant) {
        this.variant = variant;
        this.model = model;
        this.state = state;
        this.context = context;
    }

    /**
     * Fixes variant 1, the setup menu, which reads model as SetupState, context as Context and
     * state as MutableValue.
     */
    public ComposeScreenRenderer(SetupState model, Context context, MutableValue state) {
        variant = 1;
        this.model = model;
        this.context = context;
        this.state = state;
    }

    /**
     * Fixes variant 6, which matches no case and so runs the default branch, reading model and
     * state as MutableValue.
     */
    public ComposeScreenRenderer(Context context, MutableValue model, MutableValue state) {
        variant = 6;
        this.context = context;
        this.model = model;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object bitmask) {
        // ctor creates a layout node when the composer is inserting; empty is what rememberedValue
        // returns for a slot that has never been written.
        NodeFactory ctor = NodeFactories.CONSTRUCTOR;
        SlotMarker empty = SlotMarkers.EMPTY;

        switch (variant) {
            case 0: {
                DeviceState deviceState = (DeviceState) model;
                Place place = (Place) state;
                Context context = (Context) this.context;
                LayoutScope scope = (LayoutScope) p1;
                UiComposer composer = (UiComposer) p2;
                final int changed = (Integer) bitmask;
                // Throws NullPointerException at once if the scope is null.
                scope.getClass();

                // The second argument is false only when bit 4 is set and bit 0 is clear, for
                // example changed = 16; when shouldExecute returns false the whole group is
                // skipped.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    UiModifier pad16 = MathUtil.padding(ModifierCompanion.INSTANCE, 16f);

                    // The outer padded row node follows a fixed pattern: create or reuse the node,
                    // then write measure policy, locals, key hash and modifier in that order.
                    ColumnMeasurePolicy outerPolicy = RowPolicies.rowMeasurePolicy(CollectionUtils.horizontalArrangement, BeaconScanner.TOP_ALIGN, composer, 0);
                    int intValue = Long.hashCode(composer.compositeKeyHash);
                    DensityValues density = composer.currentDensity();
                    UiModifier materialized = JsonConverter.materialize(composer, pad16);
                    ComposeNodes.NODE.getClass();
                    composer.startReusableNode();
                    // Inserting means this position has no node yet, so one is created with ctor;
                    // otherwise the existing node is reused and only changed properties are
                    // rewritten.
                    if (composer.inserting) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_MEASURE_POLICY, composer, outerPolicy);
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_LOCALS, composer, density);
                    Integer hashBoxed = intValue;
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_KEY_HASH, composer, hashBoxed);
                    CommonHelpers.emitUnit(composer);
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_MODIFIER, composer, materialized);

                    // A nested column whose children are the icon, a gap and the weighted text
                    // row.
                    ColumnPolicy rowMetaColumn = ColumnPolicies.columnMeasurePolicy(CollectionUtils.verticalArrangement, BeaconScanner.CENTER_ARRANGE, composer, 48);
                    int intValue2 = Long.hashCode(composer.compositeKeyHash);
                    DensityValues density2 = composer.currentDensity();
                    UiModifier materialized2 = JsonConverter.materialize(composer, ModifierCompanion.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_MEASURE_POLICY, composer, rowMetaColumn);
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_LOCALS, composer, density2);
                    Strings.updateCompositeKey(intValue2, composer, BeaconScanner.SET_KEY_HASH, composer);
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_MODIFIER, composer, materialized2);

                    CompositionLocal localButtonStyle = ComposeButton.LOCAL_BUTTON_STYLE;

                    // Maps the Place ordinal to an icon: 0 home, 1 office, 2 car; any other
                    // ordinal reaches Errors.unreachable and the method returns null.
                    int ordinal = place.ordinal();
                    int iconRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.unreachable();
                                return null;
                            }
                            iconRes = R.drawable.ic_car;
                        } else {
                            iconRes = R.drawable.ic_office;
                        }
                    } else {
                        iconRes = R.drawable.ic_home;
                    }

                    boolean inRange = deviceState.inRange;
                    long lastSeen = deviceState.lastSeen;

                    // The icon's look depends on inRange.
                    ComposeButton.statusIcon(iconRes, inRange, 0f, composer, 0, 4);
                    BitUtils.spacer(composer, Gaps.gap(ModifierCompanion.INSTANCE, 14f));

                    // Weight 1 with fill true lets the text row take the width left after the icon
                    // and gap.
                    FillWeight weight = new FillWeight(1f, true);

                    ColumnMeasurePolicy container = RowPolicies.rowMeasurePolicy(CollectionUtils.horizontalArrangement, BeaconScanner.TOP_ALIGN, composer, 0);
                    int intValue3 = Long.hashCode(composer.compositeKeyHash);
                    DensityValues density3 = composer.currentDensity();
                    UiModifier weighted = JsonConverter.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_MEASURE_POLICY, composer, container);
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_LOCALS, composer, density3);
                    Strings.updateCompositeKey(intValue3, composer, BeaconScanner.SET_KEY_HASH, composer);
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_MODIFIER, composer, weighted);

                    String label = place.label;
                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    UiTextStyle bodyLarge = ((ThemeValues) composer.consume(typographyLocal)).textStyles.bodyLarge;

                    ComposeTextField.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 131070);

                    String num = Strings.withPrefix(place.minor, "Minor ");
                    // The second line uses the label style and the theme's secondary color.
                    UiTextStyle labelStyle = ((ThemeValues) composer.consume(typographyLocal)).textStyles.labelStyle;

                    ComposeTextField.text(num, null, ((ThemeValues) composer.consume(typographyLocal)).colors.secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);

                    // Closes the weighted text row before the status text is added to the column.
                    composer.endGroup(true);

                    // lastSeen of zero means never seen, so only "Not seen" in the disabled color
                    // is shown; otherwise inRange picks "In range" or "Away". Each branch uses its
                    // own group key so the composer keeps their slots apart.
                    if (lastSeen == 0) {
                        composer.startReplaceableGroup(1299287981);
                        ComposeButton.statusText("Not seen", ((ThemeValues) composer.consume(typographyLocal)).colors.disabled, null, composer, 6);
                        composer.endGroup(false);

                    } else {
                        if (deviceState.inRange) {
                            composer.startReplaceableGroup(1299290781);
                            // The color is chosen by whether the dark theme is active.
                            ComposeButton.statusText("In range", StateManagement.isDark(composer) ? -36633966500904960L : -63477847108354048L, null, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1299292825);
                            ComposeButton.statusText("Away", StateManagement.isDark(composer) ? -3724685833404416L : -33115091205357568L, null, composer, 6);
                            composer.endGroup(false);
                        }
                    }
                    // Closes the column.
                    composer.endGroup(true);

                    // Detail rows are added only for a device seen at least once.
                    if (lastSeen != 0) {
                        composer.startReplaceableGroup(-585226672);
                        UiModifier spacing = Gaps.spacing(ModifierCompanion.INSTANCE, 12f);
                        BitUtils.spacer(composer, spacing);

                        // lastSeen is never zero inside this branch, so the "never" arm is not
                        // taken; the time is formatted as HH:mm:ss in the default locale, for
                        // example 14:05:09.
                        String lastSeenTime = lastSeen == 0 ? "never"
                                : new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(lastSeen));

                        // The value reads as the clock time followed by formatDuration's text in
                        // parentheses.
                        ComposeButton.infoRow("Last seen", lastSeenTime + " (" + ComposeButton.formatDuration(lastSeen) + ")", composer, 6);

                        // Shows the RSSI value with a dBm suffix, for example "-67 dBm".
                        ComposeButton.infoRow("Signal", deviceState.rssi + " dBm", composer, 6);

                        String firmwareString = deviceState.firmware;
                        // A null firmware still opens and closes a group with its own key, so the
                        // group structure has the same shape on every recomposition.
                        if (firmwareString == null) {
                            composer.startReplaceableGroup(-585019469);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-585019468);

                            context.getClass();
                            // The latest firmware version is read from the preferences key
                            // fw_latest; a null result leaves the firmware text unchanged.
                            String latest = AppPrefs.INSTANCE.getPrefs(context).getString("fw_latest", null);
                            String firmwareValue;
                            if (latest != null) {
                                // When isNewer(latest, firmwareString) returns true, installed 1.2
                                // and latest 1.3 give "1.2 (update 1.3 available)".
                                boolean newer = JsonConverter.isNewer(latest, firmwareString);
                                if (newer) {
                                    StringBuilder sb = new StringBuilder(firmwareString);
                                    sb.append(" (update ");
                                    sb.append(latest);
                                    sb.append(" available)");
                                    firmwareValue = sb.toString();
                                } else {
                                    firmwareValue = firmwareString;
                                }
                            } else {
                                firmwareValue = firmwareString;
                            }
                            ComposeButton.infoRow("Firmware", firmwareValue, composer, 6);
                            composer.endGroup(false);
                        }

                        BitUtils.spacer(composer, Gaps.spacing(ModifierCompanion.INSTANCE, 6f));

                        // The BeaconSignalLevel callback is rebuilt only when deviceState changed or the
                        // slot is still empty. Otherwise the stored instance is reused.
                        boolean modelChanged = composer.changed(deviceState);
                        Object localRememberedValue = composer.rememberedValue();
                        if (modelChanged || localRememberedValue == empty) {
                            BeaconSignalLevel lambda = new BeaconSignalLevel(deviceState, (byte) 7);
                            composer.updateRememberedValue(lambda);
                            localRememberedValue = lambda;
                        }

                        // The remembered callback is passed to the refresh button, so its identity
                        // stays stable while deviceState is unchanged.
                        ComposeWrapperKt.refreshButton((Action) localRememberedValue, Gaps.EMPTY, 0L, 0L, 0, 0f, null, composer, 48);
                        composer.endGroup(false);
                    } else {
                        // Never-seen devices get an empty group in place of the details.
                        composer.startReplaceableGroup(-584492468);
                        composer.endGroup(false);
                    }
                    // Closes the outer padded row.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SetupState setupState = (SetupState) model;
                Context context = (Context) this.context;
                MutableValue value = (MutableValue) state;
                LayoutScope scope = (LayoutScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) bitmask;
                scope.getClass();

                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Each rememberedValue call reads the next slot, so these four remember blocks
                    // must keep their order. Three of them rebuild their action when setupState
                    // changes, and the third rebuilds when context changes.
                    ComposableSlot firstText = MenuSlots.FIRST_TEXT;
                    boolean firstChanged = composer.changed(setupState);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == empty) {
                        firstAction = new SetupAction(setupState, value, (byte) 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    MenuComposables.menuItem(firstText, (Action) firstAction, null, MenuSlots.FIRST_LEADING, false, null, null, composer, 3078);

                    ComposableSlot secondText = MenuSlots.SECOND_TEXT;
                    boolean secondChanged = composer.changed(setupState);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == empty) {
                        secondAction = new SetupAction(setupState, value, (byte) 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    MenuComposables.menuItem(secondText, (Action) secondAction, null, MenuSlots.SECOND_LEADING, false, null, null, composer, 3078);

                    ComposableSlot thirdText = MenuSlots.THIRD_TEXT;
                    boolean thirdChanged = composer.changed(context);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == empty) {
                        // The only item whose action takes the context instead of setupState.
                        thirdAction = new ContextAction(context, value, (byte) 1);
                        composer.updateRememberedValue(thirdAction);
                    }
                    MenuComposables.menuItem(thirdText, (Action) thirdAction, null, MenuSlots.THIRD_LEADING, false, null, null, composer, 3078);

                    ComposableSlot fourthText = MenuSlots.FOURTH_TEXT;
                    boolean fourthChanged = composer.changed(setupState);
                    Object fourthAction = composer.rememberedValue();
                    if (fourthChanged || fourthAction == empty) {
                        fourthAction = new SetupAction(setupState, value, (byte) 2);
                        composer.updateRememberedValue(fourthAction);
                    }
                    MenuComposables.menuItem(fourthText, (Action) fourthAction, null, MenuSlots.FOURTH_LEADING, false, null, null, composer, 3078);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SetupState setupState = (SetupState) model;
                ScreenController controller = (ScreenController) state;
                ValueAction onResult = (ValueAction) this.context;
                ContentPadding padding = (ContentPadding) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) bitmask;
                padding.getClass();
                // When the caller has not reported padding's status (bits 1 and 2 clear), the
                // composer compares it: 4 means changed, 2 means unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(padding) ? 4 : 2;
                }

                // The mask 0x13 covers bits 0, 1 and 4. The second argument is false only for
                // exactly 18, that is padding unchanged with bit 4 set and bit 0 clear.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    UiModifier paddedModifier = MathUtil.contentPadding(ModifierCompanion.INSTANCE, padding);
                    // Non-short-circuit | makes every changed call run and record its slot, even
                    // when an earlier one is already true.
                    boolean inputsChanged = composer.changed(controller) | composer.changed(setupState) | composer.changedInstance(onResult);
                    Object action = composer.rememberedValue();
                    if (inputsChanged || action == empty) {
                        action = new SettingsAction(controller, setupState, onResult, (byte) 3);
                        composer.updateRememberedValue(action);
                    }
                    SetupScreen.content(setupState, paddedModifier, null, null, null, null, null, null, null, (ValueAction) action, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OptionState optionState = (OptionState) model;
                OptionHost host = (OptionHost) state;
                OptionStore store = (OptionStore) this.context;
                OptionsScope scope = (OptionsScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) bitmask;
                scope.getClass();

                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Walks OPTIONS with a running index, making one selectable row per option.
                    Iterator iterator = OptionLists.OPTIONS.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, which throws.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String option = (String) next;
                        boolean selected = optionState.selectedIndex == index;
                        // changedInt(index) is included so each row's remembered action captures
                        // its own index.
                        boolean inputsChanged = composer.changedInstance(host) | composer.changed(store) | composer.changedInstance(optionState) | composer.changedInt(index);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == empty) {
                            action = new OptionSelectAction(index, host, store, optionState);
                            composer.updateRememberedValue(action);
                        }
                        // The option text is shown through a composable lambda built around
                        // LabelContent.
                        OptionComposables.option(selected, (Action) action, MathUtil.composableLambda(821787659, new LabelContent(option, (byte) 0), composer), null, false, null, null,
                                null, null, null, null, null, composer, 384, 16376);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String title = (String) model;
                String subtitle = (String) state;
                ScreenController controller = (ScreenController) this.context;
                LayoutScope scope = (LayoutScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) bitmask;
                scope.getClass();

                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // A row padded by 20 that stacks the title, subtitle and a flow of choices.
                    UiModifier pad20 = MathUtil.padding(ModifierCompanion.INSTANCE, 20f);
                    ColumnMeasurePolicy columnPolicy = RowPolicies.rowMeasurePolicy(CollectionUtils.horizontalArrangement, BeaconScanner.TOP_ALIGN, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    DensityValues density = composer.currentDensity();
                    UiModifier materialized = JsonConverter.materialize(composer, pad20);
                    ComposeNodes.NODE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(ctor);
                    } else {
                        composer.useNode();
                    }
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_MEASURE_POLICY, composer, columnPolicy);
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_LOCALS, composer, density);
                    Integer hashBoxed = keyHash;
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_KEY_HASH, composer, hashBoxed);
                    CommonHelpers.emitUnit(composer);
                    CommonHelpers.updateIfChanged(BeaconScanner.SET_MODIFIER, composer, materialized);

                    CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                    UiTextStyle titleStyle = ((ThemeValues) composer.consume(typographyLocal)).textStyles.titleStyle;
                    // The title uses the emphasized weight on the title style.
                    ComposeTextField.text(title, null, 0L, 0L, TextWeights.EMPHASIZED, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    BitUtils.spacer(composer, Gaps.spacing(ModifierCompanion.INSTANCE, 4f));
                    ComposeTextField.text(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(typographyLocal)).textStyles.bodyStyle, composer, 0, 0,
                            131070);
                    BitUtils.spacer(composer, Gaps.spacing(ModifierCompanion.INSTANCE, 16f));
                    // The flow row spaces items 8 apart both horizontally and vertically; its
                    // content comes from ChoiceContent built on controller.
                    LayoutComposables.flowRow(null, new SpacedArrangement(8f, new ArrangementAlignment((byte) 0)), new SpacedArrangement(8f, new ArrangementAlignment((byte) 0)), null, 0, 0,
                            MathUtil.composableLambda(-913574825, new ChoiceContent(controller, (byte) 3), composer), composer, 1573296, 57);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MutableValue selection = (MutableValue) model;
                MutableValue linkedValue = (MutableValue) state;
                MutableValue extraValue = (MutableValue) this.context;
                SegmentedScope scope = (SegmentedScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) bitmask;
                scope.getClass();
                // The scope's changed state is computed the same way as padding in variant 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(scope) ? 4 : 2;
                }

                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    EntryList entries = Section.ENTRIES;
                    Iterator iterator = entries.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        Section section = (Section) next;
                        // A section is selected when it is the same instance as selection's
                        // current value.
                        boolean selected = (Section) selection.getValue() == section;
                        // The action is keyed only on the ordinal, so replacing selection,
                        // linkedValue or extraValue does not rebuild an action that is already
                        // remembered.
                        boolean ordinalChanged = composer.changedInt(section.ordinal());
                        Object action = composer.rememberedValue();
                        if (ordinalChanged || action == empty) {
                            action = new SectionSelectAction(section, selection, linkedValue, extraValue);
                            composer.updateRememberedValue(action);
                        }
                        Action onClick = (Action) action;
                        SegmentShapes shapes = SegmentShapes.INSTANCE;
                        // itemShape(index, count) gives each button a shape for its position in
                        // the group; changed & 0xe forwards the scope's status bits.
                        SegmentedButtons.button(scope, selected, onClick, SegmentShapes.itemShape(index, entries.count(), composer), null, false, null, null, null, null,
                                MathUtil.composableLambda(1526818619, new ItemLabel(section, (byte) 22), composer), composer, changed & 0xe, 48, 1016);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.context;
                MutableValue primaryValue = (MutableValue) model;
                MutableValue secondaryValue = (MutableValue) state;
                ContentScope scope = (ContentScope) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) bitmask;
                scope.getClass();

                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Wraps ScreenContent, built on context and the two values, in provideContent.
                    LayoutComposables.provideContent(MathUtil.composableLambda(794150055, new ScreenContent(context, primaryValue, secondaryValue, (byte) 18), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
