// Stand-in for Compose foundation's KeyboardOptions.
package unnamed;

public interface TextFieldOptions {
}
