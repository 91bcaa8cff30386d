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

        //图片背景
        ImageIcon icon = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png");
        JLabel label = new JLabel(icon);
        label.setBounds(0,0,icon.getIconWidth(),icon.getIconHeight());
        getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        getContentPane().setLayout(null);

        //系统标题
        JLabel titleLab = new JLabel("Airline Reservation System", JLabel.CENTER);
        titleLab.setFont(new Font("楷体",Font.BOLD,30));
        titleLab.setForeground(Color.BLACK);
        titleLab.setBounds(0,50,600,55);
        add(titleLab);

        //四个按钮
        Font font = new Font("楷体",Font.BOLD,20);
        buyBtn = new JButton("购买机票");
        refundBtn = new JButton("退    票");
        orderBtn = new JButton("订单查询");
        deleteUserBtn = new JButton("注销账号");
        JButton[] buttons = {buyBtn, refundBtn, orderBtn, deleteUserBtn};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setFont(font);
            buttons[i].setBounds(220,140 + i * 60,160,40);
            buttons[i].addActionListener(this);
            add(buttons[i]);
        }

        setBounds(500,200,600,500);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setVisible(true);
        setResizable(false);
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
            dispose();
        }
    }
}
