/*
 * Shows the account sign-up window, where a username and a password typed twice are entered over a
 * background image. The constructor builds a title, a label column, a field column and a row of
 * three buttons, all placed by absolute bounds, and then registers this frame for every button.
 * actionPerformed either returns to Login, exits the program, or validates the fields and, if the
 * two passwords match, passes the username and password to UserController and, once the account
 * is created, opens MainPage.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.controller.UserController;

//系统注册界面
public class Register extends JFrame implements ActionListener {

    //创建三个按钮
    JButton OKBtn;  //注册
    /**
     * Goes back to the Login window instead of closing the application.
     */
    JButton returnBtn; //返回
    /**
     * Ends the whole process through System.exit, not just this window.
     */
    JButton quitBtn;   //退出

    JTextField usernameTextField;  //输入用户名
    /**
     * A plain text field, so the password is shown as typed and read through getText.
     */
    JTextField passwordField;         //输入密码
    /**
     * Compared with passwordField by exact string equality before registration proceeds.
     */
    JTextField confirmPasswordField; //第二次输入密码

    private Icon backIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\列表返回.png");
    private Icon OKIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\OKBtnIco.png");
    private Icon quitIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\18.退出_关闭.png");

    public Register() {
        super("飞机订票系统 v1.0>>注册窗口");
        try {
            // If the Windows look-and-feel cannot be loaded or applied, the exception is rethrown
            // unchecked and no window is built.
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

        //图标显示
        ImageIcon ig= new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\ico.jpg");
        Image im=ig.getImage();                     //生成一张图片，参数是图片位置
        setIconImage(im);

        //图片背景
        ImageIcon icon = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png");//绝对路径
        JLabel label = new JLabel(icon); //往图标上添加组件，图标label正好和图标大小相同
        label.setBounds(0,0,icon.getIconWidth(),icon.getIconHeight());//将label放进主面板
        // The bottom layer keeps the picture behind everything; the non-opaque content pane below
        // lets it show through.
        getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));//放在最底层
        //获得Jframe的内容面板，设定为透明，然后放到JFrame
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        // With no layout manager, each panel added below is placed only by its own setBounds call.
        getContentPane().setLayout(null); //没有这句话会没有设置大小

        //在顶部添加标题
        JPanel titlePan = new JPanel();  //创建JPanel面板
        titlePan.setOpaque(false);    //设置透明
        JLabel titleLab = new JLabel("Airline Reservation System"); //创建JLabel
        // Spans the full 600-pixel frame width so the default centred FlowLayout centres the title
        // horizontally.
        titlePan.setBounds(0,50,600,55);  //设置位置
        Font font = new Font("楷体",Font.BOLD,30);//定义字体
        titleLab.setFont(font);//设置字体
        titleLab.setForeground(Color.BLACK); //设置颜色
        titlePan.add(titleLab);  //添加到面板
        getContentPane().add(titlePan); //添加到窗口

        //在中间添加账号和密码输入框
        JPanel pan1 = new JPanel();
        pan1.setOpaque(false);
        JLabel usernameLab = new JLabel("Username:");
        JLabel passwordLab = new JLabel("Password:");
        JLabel confirmPasswordLab = new JLabel("Confirm :");
        //字体
        Font font1 = new Font("楷体",Font.BOLD,20);
        usernameLab.setFont(font1);
        passwordLab.setFont(font1);
        confirmPasswordLab.setFont(font1);
        usernameLab.setForeground(Color.BLACK);
        passwordLab.setForeground(Color.BLACK);
        confirmPasswordLab.setForeground(Color.BLACK);
        // At 100 pixels wide, FlowLayout places one label per row, so the three labels stack
        // beside the three fields.
        pan1.setBounds(150,150,100,150);
        //然后放到面板
        pan1.add(usernameLab);
        pan1.add(passwordLab);
        pan1.add(confirmPasswordLab);
        // The layout is set after the labels are added; the 10-pixel vertical gap spaces them to
        // match the field rows.
        pan1.setLayout(new FlowLayout(FlowLayout.LEFT,0,10));
        getContentPane().add(pan1);

        //输入账号和密码部分
        JPanel pan2 = new JPanel();
        pan2.setOpaque(false);
        usernameTextField = new JTextField(25);
        usernameTextField.setToolTipText("please enter username"); //鼠标放到上面才会显示
        usernameTextField.setOpaque(false);
        usernameTextField.setEnabled(true);

        passwordLab.setEnabled(true);
        passwordField = new JTextField(25);
        passwordField.setOpaque(false);//透明
        passwordField.setToolTipText("please enter password");

        confirmPasswordField = new JTextField(25);
        confirmPasswordField.setOpaque(false);
        confirmPasswordField.setToolTipText("please enter password again");

        //把输入情况放到面板
        pan2.setBounds(280,150,200,150);
        pan2.add(usernameTextField);
        pan2.add(passwordField);
        pan2.add(confirmPasswordField);
        // Fields of 25 columns are wider than this 200-pixel panel, so each wraps onto its own
        // row, with a 14-pixel vertical gap.
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT,0,14));//流式布局：0：左对齐，间距14
        getContentPane().add(pan2);

        //创建按钮
        JPanel pan3 = new JPanel();
        pan3.setOpaque(false);
        returnBtn = new JButton("Back");
        returnBtn.setIcon(backIco);
        OKBtn =new JButton("OK");
        OKBtn.setIcon(OKIco);
        quitBtn =new JButton("Quit");
        quitBtn.setIcon(quitIco);

        //把按钮放到面板
        pan3.setBounds(90,330,500,50);
        // A 40-pixel horizontal gap with no vertical gap keeps the three buttons on one line
        // inside the 500-pixel strip.
        pan3.setLayout(new FlowLayout(FlowLayout.LEFT,40,0));
        pan3.add(returnBtn);
        pan3.add(OKBtn);
        pan3.add(quitBtn);
        getContentPane().add(pan3);

        setBounds(500,200,600, 500);//尺寸
        // The title-bar close button ends the application, the same as Quit.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); //点击右上角的退出按钮之后才把程序结束
        setVisible(true);
        setResizable(false);

        setTitle(getTitle());//title内容

        //添加监听器
        OKBtn.addActionListener(this);
        returnBtn.addActionListener(this);
        quitBtn.addActionListener(this);
    }

    public static void main(String[] args) {
        new Register();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == returnBtn) {
            // Login is created before this frame is disposed, so a window is always on screen
            // during the switch.
            new Login();
            dispose();
        }
        if (e.getSource() == quitBtn) {
            System.exit(0);
        }
        if (e.getSource() == OKBtn) {
            String username = usernameTextField.getText();
            String password1 = passwordField.getText();
            String password2 = confirmPasswordField.getText();

            // Order matters: all-empty first, then username, then the first password. An empty
            // confirmation with a filled first password is not caught here and falls through to
            // the mismatch message, e.g. "abc" and "" give that message. Only an exact empty
            // string counts as missing.
            if (username.equals("")&&password1.equals("")&&password2.equals("")){
                //如果用户名和密码都为空
                JOptionPane.showMessageDialog(null,"请先填写用户名和密码!","提示",JOptionPane.INFORMATION_MESSAGE);
            } else if (username.equals("")) {
                //如果用户名为空
                JOptionPane.showMessageDialog(null,"用户名不能为空!","提示",JOptionPane.INFORMATION_MESSAGE);
            }else if (password1.equals("")) {
                //如果密码为空
                JOptionPane.showMessageDialog(null,"密码不能为空!","提示",JOptionPane.INFORMATION_MESSAGE);
            }else {
                //注册
                if (password1.equals(password2)){
                    //如果密码匹配
                    // Goes on only when the account was created; password2 is passed, which equals
                    // password1 at this point.
                    if (UserController.connectController(username, password2)) { //将用户注册信息传递给UserController
                        new MainPage();
                        dispose();
                    }
                }else {
                    // The form stays open with its contents kept, so the user can correct either
                    // password field.
                    JOptionPane.showMessageDialog(null,"请确认两次密码是否相同!","提示",JOptionPane.INFORMATION_MESSAGE);
                }
            }
        }
    }
}
