/*
 * Builds a fixed-size order-lookup window that takes an ID card number and passes it to
 * UserController.queryreservationController. The constructor sets the look and feel and lays out
 * labels, two text fields and two buttons with absolute bounds over a background image. It then
 * shows the frame and registers itself as the listener for both buttons. actionPerformed branches
 * on the event source: the back button only closes the frame, while OK first checks that an ID was
 * entered.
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

public class ShowOrder extends JFrame implements ActionListener {

    JTextField nameTextField; //名字
    JTextField idCardTextField; //身份证
    JButton backBtn; //“<<”按钮
    JButton OKBtn; //OK按钮
    /**
     * Loaded when the field is initialised, before the constructor body runs, and used only as the
     * OK button's image.
     */
    private Icon okBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\OK.png");

    public ShowOrder() {
        super("飞机订票系统 v1.0>>订单查询");
        try {
            // Set before any child component is created, so all of them pick it up. Any failure is
            // rethrown unchecked, so the window is never built.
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
        this.setIconImage(im);
        //创建标签及面板
        ImageIcon icon = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png");
        JLabel label = new JLabel(icon);
        label.setBounds(0, 0, icon.getIconWidth(), icon.getIconHeight());
        // The lowest layer keeps the background image beneath the content pane. Making the content
        // pane transparent below lets the image show through.
        getLayeredPane().add(label, Integer.MIN_VALUE);
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        // With no layout manager, every component added to the frame must be given explicit bounds
        // or it will not appear.
        getContentPane().setLayout(null);

        //为“请输入以下信息”建立标签
        Font font = new Font("楷体", Font.BOLD, 20);// 字体
        JLabel label1 = new JLabel("请输入以下信息:");
        label1.setFont(font);
        label1.setForeground(Color.red);
        label1.setBounds(0, 20, 180, 30);
        this.add(label1);

        //为“姓名”，“身份证号”建立标签
        JLabel nameLab = new JLabel("姓    名:");
        nameLab.setFont(font);
        nameLab.setForeground(Color.LIGHT_GRAY);
        JLabel idCardLab = new JLabel("身份证号:");
        idCardLab.setFont(font);

        //创建文本域
        nameTextField = new JTextField("不可编辑状态...等待修复", 27);
        nameTextField.setForeground(Color.LIGHT_GRAY);
        idCardTextField = new JTextField(27);
        nameTextField.setEditable(false);

        //创建面板，用于添加标签
        JPanel pan1 = new JPanel(); //用于存放标签的面板
        pan1.setBounds(50, 70, 100, 100);
        pan1.setOpaque(false);
        pan1.add(nameLab);
        pan1.add(idCardLab);
        this.add(pan1);

        //用于存放文本域的面板
        JPanel pan2 = new JPanel();
        pan2.setBounds(155, 70, 200, 100);
        pan2.setOpaque(false);
        // Left alignment with a 7-pixel vertical gap stacks the two fields so they line up with
        // the labels in pan1.
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 7));
        pan2.add(nameTextField);
        pan2.add(idCardTextField);
        this.add(pan2);

        //创建OK按钮
        OKBtn = new JButton(okBtnIco);
        OKBtn.setBounds(125, 185, 150, 30);
        OKBtn.setFont(font);
        this.add(OKBtn);

        //创建“<<”按钮
        backBtn = new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0, 0, 70, 30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        this.add(backBtn);
        this.setBounds(600, 300, 400, 300);
        // Closing disposes only this window, so the rest of the application keeps running.
        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        this.setVisible(true);
        this.setResizable(false);
        this.setTitle(getTitle());

        /*****************************************************************************************
         * 功能模块
         ****************************************************************************************/
        backBtn.addActionListener(this);
        OKBtn.addActionListener(this);



    }
    /**
     * Opens the lookup window on its own.
     */
    public static void main(String[] args) {
        new ShowOrder();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        //点击“<<”按钮
        if (e.getSource() == backBtn) {
            this.dispose();
        }
        //点击“OK"按钮
        if (e.getSource() == OKBtn) {
            String idCard = idCardTextField.getText();
            // Only an exactly empty string is rejected. An input of "  " passes and is sent to the
            // controller unchanged.
            if (idCard.equals("")) {
                // The window stays open so the user can enter an ID and press OK again.
                JOptionPane.showMessageDialog(null, "请输入身份证号!");
            } else {
                // The window is disposed right after the query call, whatever the controller does
                // with the ID.
                UserController.queryreservationController(idCard);
                this.dispose();
            }
        }
    }
}
