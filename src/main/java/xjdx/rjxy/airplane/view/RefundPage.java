/*
 * Shows a ticket-refund form that collects name, ID number and ticket number over a background
 * image, then asks UserController to cancel that ticket. The constructor lays out components by
 * absolute position and registers this frame as the only listener for the back and OK buttons.
 * actionPerformed validates the fields in order, converts the ticket number to an int, and asks
 * for confirmation before making the call.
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

public class RefundPage extends JFrame implements ActionListener {

    JTextField nameTextField; //姓名
    JTextField idCardTextField; //身份证
    /**
     * Read as text but must parse as an int before any refund is attempted.
     */
    JTextField ticketNumberTextField;  //输入的机票编号

    JButton backBtn;
    JButton OKBtn;

    private Icon okBtnIco = new ImageIcon("E:\\JavaProjects_IDEA\\Airline Reservation System\\src\\xjdx\\rjxy\\airplane\\view\\images\\OK.png");

    public RefundPage() {
        super("飞机订票系统 v1.0>>退票");
        try {
            // If the Windows look-and-feel cannot be loaded or applied, the exception is rethrown
            // unchecked and the frame is never built.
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
        getLayeredPane().add(label, Integer.valueOf(Integer.MIN_VALUE));//放在最底层
        //获得Jframe的内容面板，设定为透明，然后放到JFrame
        JPanel Panel = (JPanel) getContentPane();
        Panel.setOpaque(false);
        // The null layout makes every directly added component rely on its own setBounds call.
        getContentPane().setLayout(null); //没有这句话会没有设置大小


        Font font = new Font("楷体",Font.BOLD,20);
        JLabel label1 = new JLabel("请输入以下信息:");
        label1.setFont(font);
        label1.setForeground(Color.red);
        label1.setBounds(0,20,180,30);
        add(label1);


        JLabel nameLab = new JLabel("姓    名:");
        nameLab.setFont(font);
        JLabel idCardLab = new JLabel("身份证号:");
        idCardLab.setFont(font);
        JLabel ticketNumberLab = new JLabel("机票编号:");
        ticketNumberLab.setFont(font);

        nameTextField = new JTextField(27);
        idCardTextField = new JTextField(27);
        ticketNumberTextField = new JTextField(27);

        JPanel pan1 = new JPanel();
        // Default FlowLayout in a 100-pixel-wide panel fits one label per row, so the three labels
        // stack beside the matching fields in pan2.
        pan1.setBounds(50,70,100,100);
        pan1.setOpaque(false); //设置透明
        pan1.add(nameLab);
        pan1.add(idCardLab);
        pan1.add(ticketNumberLab);
        add(pan1);

        JPanel pan2 = new JPanel();
        pan2.setBounds(155,70,200,100);
        pan2.setOpaque(false); //设置透明
        // Each 27-column field overflows the 200-pixel width, so each takes its own row, with a
        // 7-pixel vertical gap.
        pan2.setLayout(new FlowLayout(FlowLayout.LEFT,0,7));
        pan2.add(nameTextField);
        pan2.add(idCardTextField);
        pan2.add(ticketNumberTextField);
        add(pan2);

        OKBtn = new JButton(okBtnIco);
        OKBtn.setBounds(125,185,150,30);
        OKBtn.setFont(font);
        add(OKBtn);

        backBtn =new JButton("<<");
        backBtn.setFont(font);
        backBtn.setBounds(0,0,70,30);
        backBtn.setContentAreaFilled(false);
        backBtn.setBorder(null);
        add(backBtn);

        setBounds(600,300, 400, 300);//尺寸
        // Closing from the title bar exits the application; the back button only disposes this
        // window.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setVisible(true);
        setResizable(false);

        setTitle(getTitle());

        //添加监听器
        backBtn.addActionListener(this);
        OKBtn.addActionListener(this);
    }

    public static void main(String[] args) {
        new RefundPage();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == backBtn) {
            dispose();
        }
        if (e.getSource() == OKBtn) {
            String id = idCardTextField.getText();
            String name = nameTextField.getText();
            String ticketNumberText = ticketNumberTextField.getText();
            // The all-empty case is tested first, so it gets its own message; otherwise the first
            // empty field in the order ID, name, ticket number is reported. Only an exact empty
            // string counts as missing.
            if (id.equals("") && name.equals("")&&ticketNumberText.equals("")){
                JOptionPane.showMessageDialog(null,"请先填写内容");
            } else if (id.equals("")) {
                JOptionPane.showMessageDialog(null,"身份证号不能为空");
            }else if (name.equals("")) {
                JOptionPane.showMessageDialog(null,"姓名不能为空");
            }
            else if (ticketNumberText.equals("")){
                JOptionPane.showMessageDialog(null,"航班号不能为空");
            }
            else {
                //机票编号必须是数字
                int ticketNumber;
                try {
                    // Accepts an optional sign and digits only: "42" gives 42, while "4 2", "A42"
                    // or a value beyond int range such as "3000000000" throws and is reported.
                    ticketNumber = Integer.parseInt(ticketNumberText);
                } catch (NumberFormatException ex) {
                    JOptionPane.showMessageDialog(null,"请输入正确的机票编号");
                    // Returning here skips the confirmation dialog and leaves the form open for
                    // correction.
                    return;
                }
                int res = JOptionPane.showConfirmDialog(null,"是否确认退票","提示", JOptionPane.YES_NO_OPTION);
                // Only Yes proceeds; No or closing the dialog leaves the window open with nothing
                // sent.
                if (res == JOptionPane.YES_OPTION) {
                    // Receives ID, name and the parsed ticket number in that order; the window is
                    // disposed only after this call returns.
                    UserController.unregController(id, name, ticketNumber); //退票
                    dispose();
                }
            }
        }
    }
}
