/*
 * Shows a fixed-size passenger check-in form over a background image. On submit it passes the
 * entered name, ID, phone and selected sex to UserController and then opens BuyPage. The
 * constructor places every component by absolute position and registers this frame as the listener
 * for both buttons, so actionPerformed only ever sees those two sources. Each window holds its own
 * input components, and hands itself to the BuyPage it opens.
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.controller.UserController;

public class PassengerRegistration  extends JFrame implements ActionListener {
    JTextField nameTextField;   //姓名
    JTextField idCardTextField;  //身份证
    JTextField telephoneTextField; //电话
    //创建下拉框
    JComboBox<String> sexBox;
    /**
     * Holds only two fixed entries, and the combo box starts with the first one selected, so a sex
     * value is always available when the form is submitted.
     */
    String[] sexList = {"M","F"};

    JButton registrationBtn;  //登记
    JButton backBtn;

    private Icon registrationBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\工会成员注册.png");

    public PassengerRegistration() {
        super("飞机订票系统 v1.0>>乘客登记");
        try {
            // Any failure to load or apply the Windows look-and-feel is rethrown unchecked, so the
            // constructor stops before building any component and no window appears.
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
        // The lowest layer keeps the picture under the content pane; it only shows through because
        // the content pane is made non-opaque just after.
        getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));//放在最底层
        //获得Jframe的内容面板，设定为透明，然后放到JFrame
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        // With a null layout, every component added directly to the frame needs explicit bounds,
        // which is why each panel and button below calls setBounds.
        getContentPane().setLayout(null); //没有这句话会没有设置大小


        Font font = new Font("楷体",Font.BOLD,20);

        JLabel label1 = new JLabel("请填以下信息:");
        label1.setFont(font);
        label1.setForeground(Color.RED);
        label1.setBounds(50,20,150,30);
        add(label1);


        JLabel  pointLab = new JLabel("*");
        pointLab.setForeground(Color.red);
        JLabel  pointLab1 = new JLabel("*");
        pointLab1.setForeground(Color.red);
        JLabel  pointLab2 = new JLabel("*");
        pointLab2.setForeground(Color.red);

        JPanel pointPan = new JPanel();
        // A 6-pixel-wide column at x 310, just right of the input panel; the 13-pixel vertical gap
        // spaces the three asterisks to line up with the name, ID and phone rows, which are the
        // three fields that are checked.
        pointPan.setBounds(310,50,6,80);
        pointPan.setLayout(new FlowLayout(FlowLayout.LEFT,0,13));//创建流布局,0间距
        pointPan.setOpaque(false);

        pointPan.add(pointLab);  //放到面板
        pointPan.add(pointLab1);
        pointPan.add(pointLab2);
        add(pointPan);

        JLabel nameLab = new JLabel("姓  名:");
        JLabel idCardLab = new JLabel("身份证:");
        JLabel sexLab = new JLabel("性  别:");
        JLabel telephoneLab = new JLabel("电  话:");
        nameLab.setFont(font);
        idCardLab.setFont(font);
        sexLab.setFont(font);
        telephoneLab.setFont(font);


        JPanel pan1 = new JPanel();
        // Keeps the default FlowLayout; at 80 pixels wide only one label fits per row, so the four
        // labels stack in the same order as the inputs in pan2.
        pan1.setBounds(70,50,80,120);
        pan1.setOpaque(false);
        pan1.add(nameLab);
        pan1.add(idCardLab);
        pan1.add(telephoneLab);
        pan1.add(sexLab);

        JPanel pan2 = new JPanel();
        nameTextField =new JTextField(25);
        idCardTextField =new JTextField(25);
        telephoneTextField =new JTextField(25);

        //下拉框
        sexBox =new JComboBox<String>(sexList);

        // Each 25-column field is wider than this 160-pixel panel, so FlowLayout puts one input
        // per row, with an 8-pixel vertical gap.
        pan2.setBounds(150,50,160,130);
        pan2.setOpaque(false); //设置透明
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT,0,8));
        pan2.add(nameTextField);
        pan2.add(idCardTextField);
        pan2.add(telephoneTextField);
        pan2.add(sexBox);
        add(pan2);

        add(pan1);

        registrationBtn = new JButton("登记",registrationBtnIco);
        registrationBtn.setFont(font);
        registrationBtn.setBounds(150,180,100,30);
        add(registrationBtn);

        backBtn =new JButton("<<");
        backBtn.setFont(font);
        // A borderless, transparent button in the top-left corner; it only disposes this window
        // and opens nothing else.
        backBtn.setBounds(0,0,70,30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        add(backBtn);

        setBounds(600,300, 400, 300);//尺寸
        // Closing from the title bar ends the whole application, unlike the back button, which
        // only disposes this frame.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setVisible(true);
        setResizable(false);

        setTitle(getTitle());
        //添加监听器
        registrationBtn.addActionListener(this);
        backBtn.addActionListener(this);

    }

    public static void main(String[] args) {
        new PassengerRegistration();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        //登记监听的弹框信息
        if (e.getSource()==registrationBtn){
            String name = nameTextField.getText();  //获取姓名
            String id =idCardTextField.getText();  //获取身份证号
            String tel =telephoneTextField.getText(); //获取电话
            String sex = sexBox.getSelectedItem().toString(); //选中的性别

            // Checks run in a fixed order and only the first match is reported: name "Li" with ID
            // and phone empty gives the ID message, not the phone one. Only an exact empty string
            // counts as missing, so a field holding spaces passes.
            if (name.equals("")&& id.equals("")&&tel.equals("")){
                JOptionPane.showMessageDialog(null,"请先填写信息!") ;
            } else if (id.equals("")) {
                JOptionPane.showMessageDialog(null,"身份证不能为空!") ;
            } else if (tel.equals("")) {
                JOptionPane.showMessageDialog(null,"电话不能为空!") ;
            }else if (name.equals("")) {
                JOptionPane.showMessageDialog(null,"姓名不能为空!") ;
            }else {
            // Arguments go as ID, name, phone, sex, which is not the on-screen order; the record
            // is passed on before BuyPage is created, given this form, and this frame disposed.
            UserController.insertcustomerController(id, name, tel, sex); //登记乘客
            new BuyPage().registration = this;
            dispose();
            }
        }
        if (e.getSource() == backBtn) {
            dispose();
        }

    }
}
