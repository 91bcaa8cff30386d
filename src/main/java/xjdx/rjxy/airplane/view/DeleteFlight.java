/*
 * Shows the admin window for removing an aircraft by its model, with one label, one text field, a
 * delete button and a back arrow. As in the other admin forms, a background image sits on the
 * lowest layer of the layered pane and the content pane is transparent. Panels are placed by
 * absolute bounds, and the frame registers itself for both buttons, which actionPerformed tells
 * apart by event source.
 */
package xjdx.rjxy.airplane.view;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import xjdx.rjxy.airplane.controller.AdminController;

public class DeleteFlight extends JFrame implements ActionListener {


    /**
     * Holds the aircraft model typed by the administrator.
     */
    JTextField typeField;

    JButton backBtn;
    JButton okBtn;

    public DeleteFlight() {
        super("飞机订票系统后台管理 v1.0>>删除飞机");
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
        // The lowest layer keeps the background image under the form.
        getLayeredPane().add(label,Integer.MIN_VALUE);
        JPanel Panel=(JPanel) getContentPane();
        Panel.setOpaque(false);
        // With no layout manager, the panels and buttons are positioned only by setBounds.
        getContentPane().setLayout(null);
        Font font=new Font("楷体",Font.BOLD,20);
        JLabel typeLab=new JLabel("飞机型号:");
        typeLab.setFont(font);
        JPanel panel=new JPanel();
        // The label panel and the field panel share y=90, so the label sits on the same row as the
        // field.
        panel.setBounds(50,90,100,100);
        panel.setOpaque(false);
        panel.setLayout(new FlowLayout());
        panel.add(typeLab);
        add(panel);

        typeField=new JTextField(25);
        JPanel panel1=new JPanel();
        panel1.setBounds(150,90,160,100);
        panel1.setOpaque(false);
        // Left-aligned with a 7 px top gap, so the field lines up with the label beside it.
        panel1.setLayout(new FlowLayout(FlowLayout.LEFT,0,7));
        panel1.add(typeField);
        add(panel1);

        okBtn = new JButton("删除");
        okBtn.setFont(font);
        okBtn.setBounds(155,180,80,40);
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
        // Closing from the title bar ends the whole application, whereas the back button only
        // disposes this window.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setVisible(true);
        setResizable(false);
        setTitle(getTitle());

        okBtn.addActionListener(this);
        backBtn.addActionListener(this);
    }
    /**
     * Standalone entry point that opens this window by itself.
     */
    public static void main(String[] args) {
        new DeleteFlight();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if(e.getSource()==backBtn){
            // Only this frame is released, and no other window is opened.
            this.dispose();
        }
        if(e.getSource()==okBtn){
            String type=typeField.getText();
            if(type.equals("")){
                JOptionPane.showMessageDialog(null,"飞机型号不能为空");
            }else {
                AdminController.deleteFlightController(type);
            }
        }
    }
}
