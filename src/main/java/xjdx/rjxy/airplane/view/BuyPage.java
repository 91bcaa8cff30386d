/*
 * Shows the ticket purchase window, where a passenger picks a flight number, cabin, seat and
 * ticket count. Identity is not entered here. The buy handler reads name, ID card, telephone and
 * sex from the PassengerRegistration window that opened this one and joins them with the choices
 * made here.
 * After a yes/no confirmation it passes everything to UserController.reservationController. The
 * back button disposes this window and opens a new PassengerRegistration.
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

public class BuyPage extends JFrame implements ActionListener {

    /**
     * The chosen label is passed unchanged as the seat type, for example "economy cabin".
     */
    String[] cabin={"No cabin limit","economy cabin","business cabin"};
    /**
     * Ticket count choices from 1 to 5, held as strings.
     */
    String[] number={"1","2","3","4","5"};
    String[] seats={"1A","1B","1C","1D","2A","2B","2C","2D","3A","3B","3C","3D","4A","4B","4C","4D","5A","5B","5C","5D"};

    JComboBox<String> cabinSelectionBox;
    JComboBox<String> airTicketsNumberBox;
    JComboBox<String> seatNumberBox;

    JTextField flightNumberTextField;

    /**
     * The registration window that opened this one; its form holds the passenger.
     */
    PassengerRegistration registration;

    JButton buyBtn;
    JButton backBtn;

    private Icon buyBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\我的购买.png");


    public BuyPage() {
        super("飞机订票系统 v1.0>>购买机票");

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
        ImageIcon icon=new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\airplane2.png");
        JLabel label=new JLabel(icon);
        label.setBounds(0,0,icon.getIconWidth(),icon.getIconHeight());
        // On the lowest layer, the background image stays behind all content.
        getLayeredPane().add(label,Integer.MIN_VALUE);
        JPanel Panel=(JPanel) getContentPane();
        Panel.setOpaque(false);
        // A null layout means the panels and boxes below are positioned only by setBounds.
        getContentPane().setLayout(null);

        Font font = new Font("楷体",Font.BOLD,20);
        JLabel cabinSelectionLab = new JLabel("舱位选择:");
        cabinSelectionLab.setFont(font);
        JLabel seatNumberLab = new JLabel("座 位 号:");
        seatNumberLab.setFont(font);
        JLabel flightNumberLab = new JLabel("航 班 号:");
        flightNumberLab.setFont(font);
        JLabel airTicketsNumberLab = new JLabel("机票数量:");
        airTicketsNumberLab.setFont(font);
        cabinSelectionBox = new JComboBox(cabin);
        seatNumberBox = new JComboBox(seats);
        airTicketsNumberBox = new JComboBox(number);
        flightNumberTextField = new JTextField(23);

        JPanel pan1=new JPanel();
        pan1.setBounds(60,50,100,120);
        pan1.setOpaque(false);
        pan1.setLayout(new FlowLayout());
        // Labels go in the order flight, cabin, seat, count, and pan2 must receive its inputs in
        // the same order for the rows to line up.
        pan1.add(flightNumberLab);
        pan1.add(cabinSelectionLab);
        pan1.add(seatNumberLab);
        pan1.add(airTicketsNumberLab);
        add(pan1);

        JPanel pan2=new JPanel();
        // At only 90 px high, pan2 holds three rows, so the ticket-count box is placed separately
        // below it.
        pan2.setBounds(160,50,150,90);
        pan2.setOpaque(false);
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT,5, 7));
        pan2.add(flightNumberTextField);
        pan2.add(cabinSelectionBox);
        pan2.add(seatNumberBox);
        add(pan2);

        // At y=145 the count box sits beside the fourth label, outside pan2.
        airTicketsNumberBox.setBounds(165,145,50,20);
        add(airTicketsNumberBox);
        buyBtn=new JButton("购买", buyBtnIco);
        buyBtn.setBounds(125,185,150,30);
        buyBtn.setFont(font);
        buyBtn.setForeground(Color.GREEN);
        add(buyBtn);
        backBtn=new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0,0,70,30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        add(backBtn);

        setBounds(600,300,400,300);
        // Closing from the title bar releases only this window.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setVisible(true);
        setResizable(false);
        setTitle(getTitle());

        buyBtn.addActionListener(this);
        backBtn.addActionListener(this);
    }


    public static void main(String[] args) {
        new BuyPage();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getSource()==backBtn){
            // This window is disposed first, then a fresh registration window is opened.
            this.dispose();
            new PassengerRegistration();
        }
        if(e.getSource()==buyBtn){
            // The passenger is whatever the registration window's form currently shows.
            String name=registration.nameTextField.getText();
            String id=registration.idCardTextField.getText();
            String tel=registration.telephoneTextField.getText();
            String sex=registration.sexBox.getSelectedItem().toString();
            String flightNumber=flightNumberTextField.getText();
            String seatNumber=seatNumberBox.getSelectedItem().toString();
            String seatType=cabinSelectionBox.getSelectedItem().toString();
            // An empty string, or text such as "A12" or " 12" that is not a number, is reported and
            // no reservation is made.
            if(flightNumber.equals("")){
                JOptionPane.showMessageDialog(null,"请填写航班号!");
            }else {
                //航班号必须是数字
                int flightNo;
                try {
                    flightNo=Integer.parseInt(flightNumber);
                } catch (NumberFormatException ex) {
                    JOptionPane.showMessageDialog(null,"请输入正确的航班号!");
                    return;
                }
                // With a null parent, the dialog is centered on the screen. Choosing No or closing
                // the dialog makes no reservation.
                int res=JOptionPane.showConfirmDialog(null,"是否确认购买","提示",JOptionPane.YES_NO_OPTION);
                if (res == JOptionPane.YES_OPTION) {
                    // The flight number goes as an int, the seat as a code such as "3B", and the
                    // cabin as its label.
                    UserController.reservationController(id,name,tel,sex, flightNo,seatNumber,seatType);
                }
            }
        }
    }
}
