// Stand-in for kotlin's Function0 under its obfuscated name: implementers give a().
package unnamed;

public interface gm0 extends ClickAction {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
