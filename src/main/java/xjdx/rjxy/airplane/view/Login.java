/*
 * Shows the program's start window for signing in. The constructor sets the look and feel, layers
 * a background image under transparent panels holding the title, the username and password fields,
 * and the Login, Register and Quit buttons, plus a small admin icon button. Placeholder text in
 * the username field is kept by a focus listener. actionPerformed switches on the event source:
 * Login checks the inputs and, if UserController.loginController accepts them, opens MainPage.
 * Register opens Register, the admin icon opens AdminUserLogin, and Quit exits.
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

import xjdx.rjxy.airplane.controller.UserController;

public class Login extends JFrame implements ActionListener{


    /**
     * The field is static, so it belongs to the class rather than to one window. Each new Login
     * replaces it, and other classes in this package can read it.
     */
    static JTextField usernameTextField;
    JButton loginBtn;
    JButton registerBtn;
    JButton quitBtn;

    JButton adminLoginBtn;

    JPasswordField passwordField;
    /**
     * Button images are read from file paths when the instance is created, before the constructor
     * body runs.
     */
    private Icon loginIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\登录.png");
    private Icon registerIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\工会成员注册.png");
    private Icon quitIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\18.退出_关闭.png");

    private Icon adminBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\管理员 (1).png");
    public Login(){


        super("飞机订票系统 v1.0>>登录窗口");


        // The look and feel is installed before any widget is built, and any of its four checked
        // failures aborts the constructor as a RuntimeException.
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


        ImageIcon ig = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\ico.jpg");
        Image im = ig.getImage();
        setIconImage(im);

        ImageIcon icon = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png");
        JLabel label = new JLabel(icon);
        label.setBounds(0,0,icon.getIconWidth(),icon.getIconHeight());
        // The image goes into the layered pane's lowest layer, so every panel added to the content
        // pane draws above it once the content pane is made non-opaque.
        this.getLayeredPane().add(label,Integer.MIN_VALUE);

        //设置布局添加内容
        JPanel Panel = (JPanel )this.getContentPane();
        Panel.setOpaque(false);
        this.getContentPane().setLayout(null);

        //系统标题
        JPanel titlePan = new JPanel();//底板
        titlePan.setOpaque(false);
        JLabel titleLab = new JLabel("Airline Reservation System");
        titlePan.setBounds(0,50,600,55);
        Font font = new Font("楷体",Font.BOLD,30);
        titleLab.setFont(font);
        titleLab.setForeground(Color.BLACK);
        titlePan.add(titleLab);
        this.getContentPane().add(titlePan);

        //账号密码的label
        JPanel pan1 = new JPanel();//底板
        pan1.setOpaque(false);
        JLabel usernameLab = new JLabel("Username:");
        JLabel passwordLab = new JLabel("Password:");
        Font font1 = new Font("楷体",Font.BOLD,20);
        usernameLab.setFont(font1);
        passwordLab.setFont(font1);
        usernameLab.setForeground(Color.BLACK);
        passwordLab.setForeground(Color.BLACK);

        pan1.setBounds(150,150,100,100);
        pan1.add(usernameLab);
        pan1.add(passwordLab);
        // Left alignment with a 20-pixel vertical gap spaces the two labels in the 100-pixel-wide
        // panel.
        pan1.setLayout(new FlowLayout(FlowLayout.LEFT, 0,20));
        this.getContentPane().add(pan1);

        //账号密码的文字框
        JPanel pan2 = new JPanel();//底板
        pan2.setOpaque(false);
        usernameTextField = new JTextField(28);
        usernameTextField.setToolTipText("please enter username");
        passwordField = new JPasswordField(28);
        passwordField.setOpaque(false);
        usernameTextField.setOpaque(false);
        passwordField.setToolTipText("please enter password");
        pan2.setBounds(280,150,200,100);
        pan2.add(usernameTextField);
        pan2.add(passwordField);
        // The 23-pixel vertical gap, against 20 in the label panel, offsets the fields within
        // their own panel at x=280.
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 0,23));
        this.getContentPane().add(pan2);

        //三个按钮
        JPanel pan3 = new JPanel();//底板
        pan3.setOpaque(false);
        loginBtn = new JButton("Login");
        loginBtn.setIcon(loginIco);
        registerBtn = new JButton("Register");
        registerBtn.setIcon(registerIco);
        quitBtn = new JButton("Quit");
        quitBtn.setIcon(quitIco);
        pan3.setBounds(80,300,600,50);
        // The three buttons sit in one row, each preceded by a 40-pixel gap.
        pan3.setLayout(new FlowLayout(FlowLayout.LEFT, 40,0));
        pan3.add(loginBtn);
        pan3.add(registerBtn);
        pan3.add(quitBtn);
        this.getContentPane().add(pan3);


        //管理员登录的按钮
        adminLoginBtn = new JButton(adminBtnIco);
        // The admin button shows only its icon, because content fill and border are turned off, in
        // a 30x30 spot at the top-left corner.
        adminLoginBtn.setBounds(10,10,30,30);
        adminLoginBtn.setContentAreaFilled(false);
        adminLoginBtn.setBorder(null);
        this.add(adminLoginBtn);

        //JFrame setting
        this.setBounds(500,200,600,500);
        // Closing this window only disposes it. The JVM is not told to exit, unlike in the account
        // and delete windows.
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setVisible(true);     //  显示窗口
        this.setResizable(false);     //  阻止调整窗口大小
        this.setTitle(this.getTitle());

        //按钮监听事件
        registerBtn.addActionListener(this);
        loginBtn.addActionListener(this);
        quitBtn.addActionListener(this);
        adminLoginBtn.addActionListener(this);

        //textField提示用的
        usernameTextField.setText("enter username,password");
        usernameTextField.setForeground(new Color(204, 204, 204));
        usernameTextField.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                // Clearing happens only while the placeholder is still present, so text the user
                // typed is kept when focus returns.
                if(usernameTextField.getText().equals("enter username,password")){
                    usernameTextField.setText("");
                    usernameTextField.setForeground(Color.BLACK);
                }
            }

            @Override
            public void focusLost(FocusEvent e) {
                // An empty field gets the placeholder back on losing focus. It is drawn in
                // (160,157,157), a darker grey than the (204,204,204) used at start-up.
                if(usernameTextField.getText().length() < 1){
                    usernameTextField.setText("enter username,password");
                    usernameTextField.setForeground(new Color(160, 157, 157));
                }
            }
        });

    }

    public static void main(String[] args) {
        new Login();
    }



    @Override
    public void actionPerformed(ActionEvent e) {

        // Each branch tests one button by identity, and the buttons are distinct, so at most one
        // branch runs per click. Register opens the new window before this one is disposed.
        if(e.getSource() == registerBtn){
            new Register();
            this.dispose();
        }
        if(e.getSource() == quitBtn){
            // Quit ends the whole program, not just this window.
            System.exit(0);
        }
        if(e.getSource() == loginBtn){
            //获取用户名密码
            String username = usernameTextField.getText();
            // JPasswordField returns its content as a char array, which is turned into a String
            // here for the controller.
            String password = String.valueOf(passwordField.getPassword());
            //提示文字不算用户名
            if(!(username.equals(""))&&!(username.equals("enter username,password"))&&!(password.equals(""))){
                // On a false result this method shows nothing and the window stays open. Only true
                // closes it and opens MainPage.
                if(UserController.loginController(username,password)){
                    this.dispose();
                    new MainPage();
                }
            }
            else{
                JOptionPane.showMessageDialog(null,
                        "密码和用户名不能为空!",
                        "错误",
                        JOptionPane.ERROR_MESSAGE);
            }
        }
        if(e.getSource() == adminLoginBtn){
            // The admin login window is opened first, and then this one is disposed.
            new AdminUserLogin();
            this.dispose();
        }
    }
}
