// Stand-in for Material3's TextField/OutlinedTextField: an android EditText node (so a test types into
// it) inside a box of the modifier; each edit that changes the text calls onValueChange with it.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public class TextFields {
    static final class Field extends EditText implements TextWatcher {
        Function1 onValueChange;
        String value = "";

        Field(android.content.Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if (!text.equals(value) && onValueChange != null) {
                value = text;
                onValueChange.invoke(text);
            }
        }
    }

    /** TextField(value, onValueChange, modifier, label, singleLine). */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, String label, boolean singleLine, CompositionHandle composer, int changed) {
        Widgets.box(composer, modifier, NodeSetters.defaultAlignment, true, () -> {
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(context -> {
                    Field f = new Field(context);
                    // singleLine is applied only when the node is created and later values are
                    // ignored, while Material3 follows it on every recomposition.
                    f.setSingleLine(singleLine);
                    return f;
                });
            } else {
                composer.useNode();
            }
            Field f = (Field) composer.currentNode();
            f.onValueChange = onValueChange;
            String v = value == null ? "" : value;
            if (!v.equals(f.getText().toString())) {
                f.value = v;
                f.setText(v);
                f.setSelection(v.length());
            }
            f.value = v;
            // The label is only a plain hint here, while Material3 draws it as a floating label.
            f.setHint(label);
            composer.endGroup(true);
        });
    }
}
