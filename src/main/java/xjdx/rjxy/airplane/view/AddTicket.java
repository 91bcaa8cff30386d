/*
 * Builds a fixed-size admin window for entering a new ticket: its number, price, refund price,
 * cabin type and seat. The constructor sets the look and feel and puts a background image behind a
 * transparent content pane. It then places a label column and a field column side by side by
 * absolute bounds, shows the frame, and registers the frame itself as the listener for both
 * buttons. actionPerformed tells the buttons apart by comparing the event source.
 */
package xjdx.rjxy.airplane.view;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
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

import xjdx.rjxy.airplane.controller.AdminController;

public class AddTicket extends JFrame implements ActionListener {

    /**
     * Choices shown by ticketTypeBox, in the same order as they appear in the drop-down.
     */
    String[] cabin={"舱位不限","经济舱","公务舱,头等舱"};
    /**
     * Twenty seat codes, rows 1 to 5 times columns A to D, offered by seatNumberBox.
     */
    String[] seats={"1A","1B","1C","1D","2A","2B","2C","2D","3A","3B","3C","3D","4A","4B","4C","4D","5A","5B","5C","5D"};

    JTextField numberField;
    JTextField priceField;
    JTextField refundPriceField;

    JButton backBtn;
    JButton okBtn;

    JComboBox seatNumberBox;

    JComboBox ticketTypeBox;


    public AddTicket() {
        super("飞机订票系统后台管理 v1.0>>添加机票");
        // The look and feel is set before any component is created, so every component gets the
        // Windows UI delegates. If that class cannot be loaded or is unsupported here, the checked
        // exception is rethrown unchecked and the window is never built.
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
        // Putting the label on the lowest possible layer makes every other component paint over
        // the background image.
        getLayeredPane().add(label,Integer.MIN_VALUE);
        JPanel Panel=(JPanel) getContentPane();
        // The content pane must be non-opaque, or it would paint its own background over the
        // image.
        Panel.setOpaque(false);
        // With no layout manager, each panel and button below is placed only by its own setBounds
        // call.
        getContentPane().setLayout(null);
        Font font=new Font("楷体",Font.BOLD,20);
        JLabel numberLab=new JLabel("机票编号:");
        numberLab.setFont(font);
        JLabel priceLab=new JLabel("机票价格:");
        priceLab.setFont(font);
        JLabel refundLab=new JLabel("退票价格:");
        refundLab.setFont(font);
        JLabel ticketTypeLab=new JLabel("机票类型:");
        ticketTypeLab.setFont(font);
        JLabel seatNumberLab=new JLabel("座位编号:");
        seatNumberLab.setFont(font);
        JPanel panel=new JPanel();
        // The panel is only 100 px wide, so its default FlowLayout wraps the labels into a column
        // beside the fields.
        panel.setBounds(50,40,100,150);
        panel.setOpaque(false);
        panel.setLayout(new FlowLayout());
        panel.add(numberLab);
        panel.add(priceLab);
        panel.add(refundLab);
        panel.add(ticketTypeLab);
        panel.add(seatNumberLab);
        add(panel);

        numberField=new JTextField(25);
        priceField=new JTextField(25);
        refundPriceField=new JTextField(25);
        ticketTypeBox=new JComboBox(cabin);
        seatNumberBox=new JComboBox(seats);
        // Fixes the seat box at 105x20, rather than a size computed from its items.
        seatNumberBox.setPreferredSize(new Dimension(105, 20));
        JPanel panel1=new JPanel();
        panel1.setBounds(145,40,170,150);
        panel1.setOpaque(false);
        // Left-aligned with a 7 px vertical gap, so each input sits on a row next to its label.
        // Inputs must be added in the same order as the labels in panel.
        panel1.setLayout(new FlowLayout(FlowLayout.LEFT,0,7));
        panel1.add(numberField);
        panel1.add(priceField);
        panel1.add(refundPriceField);
        panel1.add(ticketTypeBox);
        panel1.add(seatNumberBox);
        add(panel1);


        okBtn = new JButton("添加");
        okBtn.setFont(font);
        okBtn.setBounds(155,210,80,40);
        okBtn.setBorder(null);
        okBtn.setBorder(BorderFactory.createRaisedBevelBorder());
        add(okBtn);

        backBtn=new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0,0,70,30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        add(backBtn);

        setBounds(600,300,400,300);
        // Closing from the title bar ends the whole application, while the back button only
        // disposes this window.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setVisible(true);
        setResizable(false);
        setTitle(getTitle());

        okBtn.addActionListener(this);
        backBtn.addActionListener(this);
    }
    public static void main(String[] args) {
        new AddTicket();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getSource()==backBtn){
            // dispose releases only this frame and opens nothing else.
            this.dispose();
        }
        if(e.getSource()==okBtn){
            String number=numberField.getText();
            String price=priceField.getText();
            String refundPrice=refundPriceField.getText();
            if(number.equals("")){
                JOptionPane.showMessageDialog(null,"机票编号不能为空");
            }else if(price.equals("")){
                JOptionPane.showMessageDialog(null,"机票价格不能为空");
            }else if(refundPrice.equals("")){
                JOptionPane.showMessageDialog(null,"退票价格不能为空");
            }else {
                //机票编号和价格必须是数字
                try {
                    AdminController.addTicketController(Integer.parseInt(number),Double.parseDouble(price),Double.parseDouble(refundPrice),
                            ticketTypeBox.getSelectedItem().toString(),seatNumberBox.getSelectedItem().toString());
                } catch (NumberFormatException ex) {
                    JOptionPane.showMessageDialog(null,"请输入正确的机票编号和价格");
                }
            }
        }
    }
}
