// Stand-in for Compose text's TextInputSession.
package unnamed;

public interface InputSession {
    void update(EditorValue oldValue, EditorValue newValue);
}
