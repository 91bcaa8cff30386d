/*
 * Shows the administrator login window, with username, password and confirm-password fields plus
 * Login, Quit and a back arrow. The constructor stacks title, label, field and button panels on a
 * transparent content pane over a background image. It then adds a focus listener that imitates
 * placeholder text in the username field. actionPerformed routes clicks by event source: Quit ends
 * the JVM, back opens the Login window and disposes this one, and Login checks the entered name and
 * password and opens AdminMainPage.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.controller.AdminController;

public class AdminUserLogin extends JFrame implements ActionListener {
    /**
     * Being static, the field is shared by all instances and reassigned by each constructor call;
     * the anonymous focus listener reaches it through this static reference.
     */
    static JTextField usernameTextField;
    JButton loginBtn;
    JButton quitBtn;
    JButton backBtn;
    JPasswordField passwordField;
    JPasswordField confirmPasswordField;

    /**
     * Button icons are loaded from file paths each time a window instance is created.
     */
    private Icon loginIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\登录.png");
    private Icon registerIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\工会成员注册.png");
    private Icon quitIco=new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\18.退出_关闭.png");

    public AdminUserLogin() {
        super("飞机订票系统 v1.0>>管理员登录窗口");

        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedLookAndFeelException e) {
            throw new RuntimeException(e);
        }
        //添加标题图标
        ImageIcon ig=new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\ico.jpg");
        Image im=ig.getImage();
        setIconImage(im);
        //添加背景
        ImageIcon icon=new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\AdminBackGround.jpg");
        JLabel label=new JLabel(icon);
        label.setBounds(0,0,icon.getIconWidth(),icon.getIconHeight());
        // The lowest layer keeps the background image under every panel added to the content pane.
        getLayeredPane().add(label,Integer.MIN_VALUE);
        JPanel Panel=(JPanel) getContentPane();
        Panel.setOpaque(false);
        // With a null layout, the panels below appear only where their setBounds puts them.
        getContentPane().setLayout(null);
        //标题栏
        JPanel titlePan=new JPanel();
        titlePan.setOpaque(false);
        JLabel titleLab=new JLabel("Airline Reservation System");
        // The title panel spans the full 600 px frame width, so its default centered FlowLayout
        // centers the title text.
        titlePan.setBounds(0,50,600,55);
        Font font=new Font("楷体",Font.BOLD,30);
        titleLab.setFont(font);
        titleLab.setForeground(Color.WHITE);
        titlePan.add(titleLab);
        this.getContentPane().add(titlePan);
        //标签栏
        JPanel pan1=new JPanel();
        pan1.setOpaque(false);
        JLabel usernameLab=new JLabel("AdminUsername:");
        JLabel passwordLab=new JLabel("AdminPassword:");
        JLabel confirmPasswordLab=new JLabel("Confirm P W D:");
        Font font1 = new Font("楷体",Font.BOLD,20);
        usernameLab.setFont(font1);
        passwordLab.setFont(font1);
        confirmPasswordLab.setFont(font1);
        usernameLab.setForeground(Color.BLACK);
        passwordLab.setForeground(Color.BLACK);
        confirmPasswordLab.setForeground(Color.black);
        pan1.setBounds(140,120,150,150);
        pan1.add(usernameLab);
        pan1.add(passwordLab);
        pan1.add(confirmPasswordLab);
        // Left-aligned, with no horizontal gap and a 20 px vertical gap. With a 150 px width, each
        // label wraps onto its own row. Setting the layout after adding is fine, because layout
        // runs only when the container is validated.
        pan1.setLayout(new FlowLayout(FlowLayout.LEFT,0,20));//通过流布局实现外观
        this.getContentPane().add(pan1);
        //文本框栏
        JPanel pan2=new JPanel();
        pan2.setOpaque(false);
        usernameTextField=new JTextField(28);
        usernameTextField.setToolTipText("please enter AdminUsername");
        passwordField=new JPasswordField(28);
        // Transparent inputs let the background image show through the text areas.
        passwordField.setOpaque(false);
        usernameTextField.setOpaque(false);
        passwordField.setToolTipText("please enter AdminPassword");
        confirmPasswordField=new JPasswordField(28);
        confirmPasswordField.setOpaque(false);
        confirmPasswordField.setToolTipText("please enter AdminPassword again");
        pan2.setBounds(300,120,200,150);
        pan2.add(usernameTextField);
        pan2.add(passwordField);
        pan2.add(confirmPasswordField);
        // A 23 px vertical gap is meant to line the field rows up with the label rows in pan1, so
        // the field order must match the label order.
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT,0,23));//通过流布局实现外观
        this.getContentPane().add(pan2);
        //按钮栏
        JPanel pan3=new JPanel();
        pan3.setOpaque(false);
        loginBtn=new JButton("Login");
        loginBtn.setIcon(loginIco);
        quitBtn=new JButton("Quit");
        quitBtn.setIcon(quitIco);
        pan3.setBounds(150,300,300,50);
        // Left-aligned, with a 50 px horizontal gap between Login and Quit and no vertical gap.
        pan3.setLayout(new FlowLayout(FlowLayout.LEFT,50, 0));
        pan3.add(loginBtn);
        pan3.add(quitBtn);
        this.getContentPane().add(pan3);

        backBtn=new JButton("<<");
        // The arrow reuses the 30 pt title font.
        backBtn.setFont(font);
        backBtn.setBounds(0,0,70,30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        add(backBtn);

        //设置位置和大小，最后将窗口设置为显示
        this.setBounds(500, 200, 600, 500);
        // Closing from the title bar only releases this window, unlike Quit, which exits the JVM.
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setVisible(true);
        this.setResizable(false);
        this.setTitle(this.getTitle());

        loginBtn.addActionListener(this);
        quitBtn.addActionListener(this);
        backBtn.addActionListener(this);
        // The hint starts in light gray (204,204,204). The focus listener below clears it on focus
        // and restores it when the field is left empty.
        usernameTextField.setText("AdminUsername and password");
        usernameTextField.setForeground(new Color(204, 204, 204));
        usernameTextField.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                // The field is cleared only when its text still equals the hint exactly. For
                // example, after typing "admin", leaving and returning, "admin" is kept.
                if(usernameTextField.getText().equals("AdminUsername and password")) {
                    usernameTextField.setText("");
                    usernameTextField.setForeground(Color.BLACK);
                }
            }
            @Override
            public void focusLost(FocusEvent e) {
                // An empty field gets the hint back, but in (160,157,157), a darker gray than at
                // start. A field holding only spaces has length 1 or more and is kept.
                if(usernameTextField.getText().length()<1) {
                    usernameTextField.setText("AdminUsername and password");
                    usernameTextField.setForeground(new Color(160, 157, 157));
                }
            }
        });
    }

    public static void main(String[] args) {
        new AdminUserLogin();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        //用户点击退出按钮
        if(e.getSource()==quitBtn) {
            // Exits the JVM with status 0, closing every window of the application at once.
            System.exit(0);
        }
        if(e.getSource()==loginBtn){
            // While the hint is showing, getText returns the hint itself, so name holds
            // "AdminUsername and password" if nothing was typed.
            String name=usernameTextField.getText();//获取登录时输入的管理员用户名
            // getPassword returns a char array, which String.valueOf turns into a String.
            String password=String.valueOf(passwordField.getPassword());//获取登录时输入的管理员密码
            String confirmPassword=String.valueOf(confirmPasswordField.getPassword());
            if(!password.equals(confirmPassword)){
                JOptionPane.showMessageDialog(null,"请确认两次密码是否相同!","提示",JOptionPane.INFORMATION_MESSAGE);
            }else if(AdminController.adminLoginController(name,password)){
                new AdminMainPage();
                this.dispose();
            }
        }
        if(e.getSource()==backBtn){
            // The Login window is created before this one is disposed.
            new Login();
            this.dispose();
        }
    }
}
