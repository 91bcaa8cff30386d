/*
 * A Swing timer polls for option-pane dialogs while a button click runs on the event thread. Those
 * dialogs are modal and keep pumping events, so the timer keeps firing and can read and answer
 * each one. Each test starts from a schema rebuilt from the SQL script and ends with every window
 * disposed, so window() never finds a window left over from an earlier test.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import xjdx.rjxy.airplane.util.DBUtil;

//测试辅助: 每个测试前重建数据库, 之后关闭所有窗口; 点击按钮并对弹出的每个对话框回答"是", 查找打开的窗口
abstract class TestSupport {

    @BeforeEach
    void resetDatabase() throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        String script = Files.readString(Path.of("src/main/resources/airplane.sql"));
        try (Connection conn = DBUtil.getConnection(); Statement st = conn.createStatement()) {
            // The script is split on every ';', so no statement may contain one inside it; the
            // blank piece after the last ';' is skipped.
            for (String sql : script.split(";")) {
                if (!sql.isBlank()) {
                    st.execute(sql);
                }
            }
        }
    }

    //返回点击期间弹出的对话框的内容
    static List<String> click(AbstractButton button) throws Exception {
        List<String> messages = new CopyOnWriteArrayList<>();
        Timer timer = new Timer(20, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane pane) {
                    messages.add(String.valueOf(pane.getMessage()));
                    // Setting the value closes the dialog, so a message or confirm prompt returns
                    // YES to the code under test.
                    pane.setValue(JOptionPane.YES_OPTION);
                }
            }
        });
        timer.start();
        // invokeAndWait returns only after the click handler has finished, including every dialog
        // it showed.
        SwingUtilities.invokeAndWait(button::doClick);
        timer.stop();
        return messages;
    }

    static String lastMessage(AbstractButton button) throws Exception {
        List<String> messages = click(button);
        // Throws if the click showed no dialog.
        return messages.get(messages.size() - 1);
    }

    static <T extends Window> T window(Class<T> type) {
        for (Window w : Window.getWindows()) {
            // getWindows also lists disposed windows, which is why only displayable ones are
            // returned.
            if (type.isInstance(w) && w.isDisplayable()) {
                return type.cast(w);
            }
        }
        return null;
    }

    @AfterEach
    void closeAll() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }
}
