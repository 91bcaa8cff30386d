/*
 * Shows the user-facing window for closing an account. It asks for a username and the password
 * typed twice. The constructor sets the look and feel, puts a background image behind a
 * transparent content pane, and lays out labels, text fields and two buttons at fixed positions.
 * On the OK button, actionPerformed first asks for a yes/no confirmation, then checks that both
 * password entries match, and only then calls UserController.deleteUserController. A true result
 * closes this window and opens Login, while the back button returns to MainPage.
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

public class DeleteUser extends JFrame implements ActionListener {
    JTextField nameTextField;
    JTextField passwordTextField;
    JTextField repasswordTextField;
    JButton backBtn;
    JButton OKBtn;
    /**
     * The OK button's image, read from a file path. It is assigned when the instance is created,
     * before the constructor body builds the button that uses it.
     */
    private Icon okBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\OK.png");
    public DeleteUser(){
        super("飞机订票系统 v1.0>>账号注销");


        // Setting the look and feel must come before any component is built, and a failure here
        // stops construction with a RuntimeException.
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
        // Placing the image in the layered pane's lowest layer keeps it behind the content pane.
        // The next lines clear the content pane's opacity so the picture is visible.
        this.getLayeredPane().add(label,Integer.MIN_VALUE);
        //设置布局添加内容
        JPanel Panel = (JPanel )this.getContentPane();
        Panel.setOpaque(false);
        this.getContentPane().setLayout(null);

        Font font = new Font("楷体",Font.BOLD,20);

        //请输入以下信息Label
        JLabel label1 = new JLabel("请输入以下信息:");
        label1.setFont(font);
        label1.setForeground(Color.red);
        label1.setBounds(0,20,180,30);
        this.add(label1);

        //用户名，密码，确认密码的Label
        JLabel nameLab = new JLabel("用 户 名:");
        nameLab.setFont(font);
        JLabel passwordLab = new JLabel("密    码:");
        passwordLab.setFont(font);
        JLabel repasswordLab = new JLabel("确认密码:");
        repasswordLab.setFont(font);

        //用户名，密码，确认密码的textFiled
        nameTextField = new JTextField(27);
        passwordTextField = new JTextField(27);
        repasswordTextField = new JTextField(27);

        //Label的Panel
        JPanel pan1 = new JPanel();
        // The three labels share a 100-pixel-wide panel with the default FlowLayout, which starts
        // a new row whenever the panel width is used up.
        pan1.setBounds(50,70,100,100);
        pan1.setOpaque(false);//透明   label的颜色和底板的颜色的设置要注意
        pan1.add(nameLab);
        pan1.add(passwordLab);
        pan1.add(repasswordLab);
        this.add(pan1);

        //textField的Panel
        JPanel pan2 = new JPanel();
        pan2.setBounds(155,70,200,100);
        pan2.setOpaque(false);//透明
        // A left-aligned FlowLayout with no horizontal gap and a 7-pixel vertical gap stacks the
        // 27-column fields in the 200-pixel panel to face the labels on the left.
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 0,7));
        pan2.add(nameTextField);
        pan2.add(passwordTextField);
        pan2.add(repasswordTextField);
        this.add(pan2);


        //OK按钮
        OKBtn = new JButton(okBtnIco);
        OKBtn.setBounds(125,185,150,30);
        OKBtn.setFont(font);
        this.add(OKBtn);

        //返回Button
        backBtn  = new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0,0,70,30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        this.add(backBtn);

        //JFrame setting
        setBounds(600,300,400,300);
        // Closing through the title bar exits the JVM. Leaving through the back button goes to
        // MainPage instead.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setVisible(true);     //  显示窗口
        setResizable(false);     //  阻止调整窗口大小
        setTitle(getTitle());

        //按键监听
        backBtn.addActionListener(this);
        OKBtn.addActionListener(this);

    }
    public static void main(String[] args) {
        new DeleteUser();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Back disposes this window and opens a fresh MainPage, so only the new page stays on
        // screen.
        if(e.getSource() == backBtn){
            this.dispose();
            new MainPage();
        }
        if(e.getSource() == OKBtn){
            // Nothing is read or checked unless the user picks YES. Choosing NO or closing the
            // dialog leaves the window as it was.
            int res = JOptionPane.showConfirmDialog(null, "是否确认注销,注销后账号的信息以及记录都会被删除!","提示",JOptionPane.YES_NO_OPTION);
            if(res == JOptionPane.YES_OPTION){
                String username = nameTextField.getText();
                String password = passwordTextField.getText();
                // The two password entries must match as exact strings. On a mismatch only a hint
                // is shown, and the controller is never called.
                if(!password.equals(repasswordTextField.getText())){
                    JOptionPane.showMessageDialog(null,"请确认两次密码是否相同!","提示",JOptionPane.INFORMATION_MESSAGE);
                }else if(UserController.deleteUserController(username,password)){
                    this.dispose();
                    new Login();
                }
            }
        }
    }
}
