package zenvirix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

/**
 * Shared by the tests: records what the program prints and finds Swing components in a window.
 */
public class TestSupport {

    private final PrintStream original = System.out;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /** Starts recording standard output until restore() is called. */
    public TestSupport() {
        System.setOut(new PrintStream(buffer, true));
    }

    public String printed() {
        return buffer.toString();
    }

    public void restore() {
        System.setOut(original);
    }

    /** All components of the given type below root, menus included, in tree order. */
    public static <T extends Component> List<T> find(Component root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        collect(root, type, found);
        return found;
    }

    private static <T extends Component> void collect(Component c, Class<T> type, List<T> found) {
        if (type.isInstance(c)) found.add(type.cast(c));
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component child : children) collect(child, type, found);
    }

    /** The first button or menu item below root with this action command. */
    public static AbstractButton button(Component root, String actionCommand) {
        for (AbstractButton b : find(root, AbstractButton.class)) {
            if (actionCommand.equals(b.getActionCommand())) return b;
        }
        throw new AssertionError("no button " + actionCommand);
    }

    /** The open window with this title. */
    public static Frame frame(String title) {
        for (Frame f : Frame.getFrames()) {
            if (f.isDisplayable() && title.equals(f.getTitle())) return f;
        }
        throw new AssertionError("no window " + title);
    }

    public static void disposeAllFrames() {
        for (Frame f : Frame.getFrames()) f.dispose();
    }
}
