-- 飞机订票系统数据库: mariadb -uroot < src/main/resources/airplane.sql
CREATE DATABASE IF NOT EXISTS airplane DEFAULT CHARACTER SET utf8mb4;
USE airplane;

DROP TABLE IF EXISTS user, customer, reservation, admin, ticket, airplane, route;

-- 用户账号
CREATE TABLE user (
    username VARCHAR(50) PRIMARY KEY,
    password VARCHAR(50) NOT NULL
);

-- 乘客
CREATE TABLE customer (
    id   VARCHAR(30) PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    tel  VARCHAR(30) NOT NULL,
    sex  CHAR(1)     NOT NULL
);

-- 订单, ticketNumber 即机票编号
CREATE TABLE reservation (
    ticketNumber INT AUTO_INCREMENT PRIMARY KEY,
    id           VARCHAR(30) NOT NULL,
    name         VARCHAR(50) NOT NULL,
    flightNumber INT         NOT NULL,
    seatNumber   VARCHAR(5)  NOT NULL,
    seatType     VARCHAR(30) NOT NULL,
    UNIQUE (flightNumber, seatNumber)
);

-- 管理员
CREATE TABLE admin (
    username VARCHAR(50) PRIMARY KEY,
    password VARCHAR(50) NOT NULL
);
INSERT INTO admin VALUES ('admin', 'admin123');

-- 机票
CREATE TABLE ticket (
    number      INT PRIMARY KEY,
    price       DOUBLE      NOT NULL,
    refundPrice DOUBLE      NOT NULL,
    ticketType  VARCHAR(30) NOT NULL,
    seatNumber  VARCHAR(5)  NOT NULL
);

-- 飞机
CREATE TABLE airplane (
    type VARCHAR(50) PRIMARY KEY
);

-- 航线
CREATE TABLE route (
    number VARCHAR(50) PRIMARY KEY
);
