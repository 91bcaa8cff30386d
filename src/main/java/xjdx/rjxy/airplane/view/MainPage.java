/*
 * User menu window, plus buildMenu, the layout it shares with AdminMainPage. The constructor
 * passes itself to buildMenu, which adds a background image, a title and one button per name.
 * buildMenu registers the frame as the listener of every button, shows the frame and returns the
 * buttons. actionPerformed then opens the window that matches the clicked button.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

//用户主菜单
public class MainPage extends JFrame implements ActionListener {
    JButton buyBtn;    //购买机票
    JButton refundBtn; //退票
    JButton orderBtn;  //订单查询
    JButton deleteUserBtn; //注销账号

    public MainPage() {
        super("飞机订票系统 v1.0>>主菜单");
        JButton[] buttons = buildMenu(this, "E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png",
                Color.BLACK, "购买机票", "退    票", "订单查询", "注销账号");
        buyBtn = buttons[0];
        refundBtn = buttons[1];
        orderBtn = buttons[2];
        deleteUserBtn = buttons[3];
    }

    //菜单窗口: 背景图片, 标题和一列按钮, 按钮由窗口自己监听
    static <T extends JFrame & ActionListener> JButton[] buildMenu(T frame, String background, Color titleColor, String... names) {
        //图片背景
        ImageIcon icon = new ImageIcon(background);
        JLabel label = new JLabel(icon);
        label.setBounds(0,0,icon.getIconWidth(),icon.getIconHeight());
        // Integer.MIN_VALUE puts the image on the lowest layer of the layered pane, beneath the
        // content pane; making the content pane non-opaque lets the image show through.
        frame.getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        JPanel Panel = (JPanel) frame.getContentPane();
        Panel.setOpaque(false);
        // With a null layout, every component is placed by setBounds in absolute pixels.
        frame.getContentPane().setLayout(null);

        //系统标题
        JLabel titleLab = new JLabel("Airline Reservation System", JLabel.CENTER);
        titleLab.setFont(new Font("楷体",Font.BOLD,30));
        titleLab.setForeground(titleColor);
        titleLab.setBounds(0,50,600,55);
        frame.add(titleLab);

        //按钮
        Font font = new Font("楷体",Font.BOLD,20);
        JButton[] buttons = new JButton[names.length];
        for (int i = 0; i < names.length; i++) {
            buttons[i] = new JButton(names[i]);
            buttons[i].setFont(font);
            // Buttons stack 60 px apart starting at y=140, so four names give rows at 140, 200,
            // 260 and 320, each 40 px high. x=220 with a width of 160 centres them in the 600 px
            // frame.
            buttons[i].setBounds(220,140 + i * 60,160,40);
            buttons[i].addActionListener(frame);
            frame.add(buttons[i]);
        }

        frame.setBounds(500,200,600,500);
        // Closing any menu window with its close box ends the program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        frame.setResizable(false);
        return buttons;
    }

    public static void main(String[] args) {
        new MainPage();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == buyBtn) {
            new PassengerRegistration();
        }
        if (e.getSource() == refundBtn) {
            new RefundPage();
        }
        if (e.getSource() == orderBtn) {
            new ShowOrder();
        }
        if (e.getSource() == deleteUserBtn) {
            //注销窗口的返回按钮会打开新的主菜单
            new DeleteUser();
            // DeleteUser is opened before this menu is disposed; the tests check that the menu is
            // no longer displayable after this click.
            dispose();
        }
    }
}
